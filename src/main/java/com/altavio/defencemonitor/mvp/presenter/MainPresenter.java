package com.altavio.defencemonitor.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.altavio.defencemonitor.mvp.contract.MainContract;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Logs the saved device in; the answer goes to the view on the main thread.
     */
    public void onLogin(String deviceId) {
        addDispose(mModel.onLogin(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mRootView.onLoginSuccess(response),
                        throwable -> LogUtils.warnInfo("onLogin: " + throwable)));
    }

    /**
     * Registers the device on its first launch, with its brand and product as the user name.
     */
    public void onSaveInit(String deviceId, String brandAndProduct) {
        addDispose(mModel.onSaveInit(deviceId, brandAndProduct)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> LogUtils.debugInfo("onSaveInit: " + response.getMsg()),
                        throwable -> LogUtils.warnInfo("onSaveInit: " + throwable)));
    }
}
