/*
 * Turns a payment choice into an order request on the backend and tells the view how it went. The
 * request runs on the io scheduler and its answer arrives on the main thread. A success calls the
 * view's onCreateOrder, and any other code passes the backend's msg to showMessage.
 */
package com.altavio.defencemonitor.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.altavio.defencemonitor.mvp.contract.VipinfoContract;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@ActivityScope
public class VipinfoPresenter extends BasePresenter<VipinfoContract.Model, VipinfoContract.View> {

    @Inject
    public VipinfoPresenter(VipinfoContract.Model model, VipinfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Orders one of the product for the device, paid by payType (1 WeChat, 2 Alipay).
     */
    public void onCreateOrder(String deviceId, String productId, int payType) {
        // The quantity is always 1, and payType is sent as text, so 2 becomes "2".
        addDispose(mModel.onCreateOrder(deviceId, productId, 1, String.valueOf(payType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // Only code 200 counts as an order placed. Network errors never reach
                            // this branch and are only logged.
                            if (response.isSuccess()) {
                                mRootView.onCreateOrder();
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        },
                        throwable -> LogUtils.warnInfo("onCreateOrder: " + throwable)));
    }
}
