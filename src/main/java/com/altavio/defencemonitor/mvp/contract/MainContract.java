package com.altavio.defencemonitor.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.altavio.defencemonitor.mvp.model.entity.BaseResponse;
import com.altavio.defencemonitor.mvp.model.entity.LoginResponse;

import io.reactivex.Observable;

public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        /**
         * The view receives the login result here once the login request has produced a response.
         */
        void onLoginSuccess(LoginResponse response);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Logs in by the device id (imei) alone. The result is delivered through the Observable,
         * not returned directly.
         */
        Observable<LoginResponse> onLogin(String imei);
        /**
         * Sends the device id and the user id in the order given. Swapping the arguments changes
         * which one is sent as which.
         */
        Observable<BaseResponse> onSaveInit(String imei, String userid);
    }
}
