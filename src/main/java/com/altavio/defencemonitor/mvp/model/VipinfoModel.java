/*
 * Creates orders over the network. onCreateOrder packs its four arguments into a RequestPostParam
 * and returns the Observable from LoginService.onCreateOrder, with the service obtained through
 * the repository manager inherited from BaseModel. Gson and Application are set by field injection
 * after construction and set to null in onDestroy.
 */
package com.altavio.defencemonitor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.altavio.defencemonitor.mvp.contract.VipinfoContract;
import com.altavio.defencemonitor.mvp.model.api.service.LoginService;
import com.altavio.defencemonitor.mvp.model.entity.BaseResponse;
import com.altavio.defencemonitor.mvp.model.entity.RequestPostParam;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VipinfoModel extends BaseModel implements VipinfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VipinfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> onCreateOrder(String imei, String productId, int quantity, String payType) {
        // The argument order must match RequestPostParam's four-argument constructor. quantity is
        // passed through exactly as given, including zero or negative values.
        RequestPostParam param = new RequestPostParam(imei,productId,quantity,payType);
        return mRepositoryManager.obtainRetrofitService(LoginService.class).onCreateOrder(param);
    }
}
