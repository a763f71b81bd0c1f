/*
 * A model bound to SettingContract that has no data methods of its own. It hands the repository
 * manager to BaseModel, gets Gson and Application by field injection once constructed, and sets
 * both to null in onDestroy.
 */
package com.altavio.defencemonitor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.altavio.defencemonitor.mvp.contract.SettingContract;

import javax.inject.Inject;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
