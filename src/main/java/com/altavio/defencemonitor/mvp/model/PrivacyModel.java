/*
 * A model bound to PrivacyContract that has no data methods of its own. It passes the repository
 * manager to BaseModel, receives Gson and Application by field injection after construction, and
 * sets both to null in onDestroy.
 */
package com.altavio.defencemonitor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.altavio.defencemonitor.mvp.contract.PrivacyContract;

import javax.inject.Inject;

@ActivityScope
public class PrivacyModel extends BaseModel implements PrivacyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PrivacyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
