/*
 * Sends the account-cancellation request through the model and shows the backend's msg in a
 * snackbar, whatever code the answer has. The request runs on the io scheduler and its answer is
 * handled on the main thread. addDispose gives the subscription to BasePresenter, so it goes away
 * with the presenter.
 */
package com.altavio.defencemonitor.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.altavio.defencemonitor.mvp.contract.LoginOutContract;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@ActivityScope
public class LoginOutPresenter extends BasePresenter<LoginOutContract.Model, LoginOutContract.View> {

    @Inject
    public LoginOutPresenter(LoginOutContract.Model model, LoginOutContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Asks the backend to cancel the device's account and shows its answer.
     */
    public void onUsercancel(String deviceId) {
        // A failed request is only logged, so the user sees nothing in that case.
        addDispose(mModel.onUsercancel(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> ArmsUtils.snackbarText(response.getMsg()),
                        throwable -> LogUtils.warnInfo("onUsercancel: " + throwable)));
    }
}
