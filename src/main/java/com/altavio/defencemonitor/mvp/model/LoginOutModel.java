/*
 * Activity-scoped model behind LoginOutContract.Model that turns a customer id into a request
 * object and passes it to the LoginService Retrofit interface obtained from the repository
 * manager. The manager comes through the constructor; Gson and the Application are injected into
 * fields afterwards and are not used by onUsercancel.
 */
package com.altavio.defencemonitor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.altavio.defencemonitor.mvp.contract.LoginOutContract;
import com.altavio.defencemonitor.mvp.model.api.service.LoginService;
import com.altavio.defencemonitor.mvp.model.entity.BaseResponse;
import com.altavio.defencemonitor.mvp.model.entity.RequestLoginOutPostParam;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginOutModel extends BaseModel implements LoginOutContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginOutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown first, then both injected fields are cleared to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The id is wrapped in RequestLoginOutPostParam, and the service's Observable is returned
     * unchanged, so subscription, threading and error handling are up to the caller; a null id is
     * passed on as is.
     */
    @Override
    public Observable<BaseResponse> onUsercancel(String customerId) {
        RequestLoginOutPostParam param = new RequestLoginOutPostParam(customerId);
        return mRepositoryManager.obtainRetrofitService(LoginService.class).onUsercancel(param);
    }
}
