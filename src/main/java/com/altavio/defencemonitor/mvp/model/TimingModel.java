/*
 * A model bound to TimingContract that has no data methods of its own. It gives the repository
 * manager to BaseModel, receives Gson and Application by field injection after it is constructed,
 * and sets both to null in onDestroy.
 */
package com.altavio.defencemonitor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.altavio.defencemonitor.mvp.contract.TimingContract;

import javax.inject.Inject;

@ActivityScope
public class TimingModel extends BaseModel implements TimingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TimingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
