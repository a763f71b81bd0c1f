/*
 * Dagger builds this screen-scoped model with the repository manager and then fills in Gson and
 * Application; onDestroy releases all three, and the model defines no requests of its own.
 */
package com.altavio.defencemonitor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.altavio.defencemonitor.mvp.contract.WebHelpContract;

import javax.inject.Inject;

@ActivityScope
public class WebHelpModel extends BaseModel implements WebHelpContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Dagger calls this constructor before it sets the two injected fields, so they are still null
     * inside it.
     */
    @Inject
    public WebHelpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
