/*
 * Makes the main screen's two network calls. onLogin and onSaveInit each ask the repository
 * manager inherited from BaseModel for a LoginService, then return that service's Observable
 * without subscribing to it or changing it. Gson and Application arrive by field injection after
 * the constructor has run, and onDestroy clears them. Neither field can be used inside the
 * constructor or after destruction.
 */
package com.altavio.defencemonitor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.altavio.defencemonitor.mvp.contract.MainContract;
import com.altavio.defencemonitor.mvp.model.api.service.LoginService;
import com.altavio.defencemonitor.mvp.model.entity.BaseResponse;
import com.altavio.defencemonitor.mvp.model.entity.LoginResponse;
import com.altavio.defencemonitor.mvp.model.entity.RequestPostParam;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层，用于接收 APP 的所有数据，可以是来自服务器的，也可以是来自本地的，
 * 并将这些数据提供给 {@link Presenter} 层
 * <p>
 * <p>
 * ================================================
 */
@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here until the next injection, both fields are null, so any later call that reads
        // them would hit a null reference.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<LoginResponse> onLogin(String imei) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getUsers(imei);
    }

    @Override
    public Observable<BaseResponse> onSaveInit(String imei,String userid) {
        // Puts both identifiers into one RequestPostParam, so the service gets them as a single
        // request object instead of two separate arguments.
        RequestPostParam param = new RequestPostParam(imei,userid);
        return mRepositoryManager.obtainRetrofitService(LoginService.class).onSaveInit(param);
    }
}
