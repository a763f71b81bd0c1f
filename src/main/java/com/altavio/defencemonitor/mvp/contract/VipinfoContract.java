package com.altavio.defencemonitor.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.altavio.defencemonitor.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface VipinfoContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        /**
         * Called on the view once an order has been created. It takes no result data.
         */
        void onCreateOrder();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * productId and payType are passed as strings and quantity as an int, so callers must
         * format the values themselves.
         */
        Observable<BaseResponse> onCreateOrder(String imei,String productId,int quantity,String payType);
    }
}
