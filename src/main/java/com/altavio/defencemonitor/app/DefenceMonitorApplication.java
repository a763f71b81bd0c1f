package com.altavio.defencemonitor.app;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.integration.AppManager;
import com.altavio.defencemonitor.R;

/**
 * Builds the AppComponent once, against the backend named by the api_base_url setting, and lets
 * AppManager follow the open activities.
 */
public class DefenceMonitorApplication extends Application implements App {
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppComponent = DaggerAppComponent
                .builder()
                .application(this)
                .baseUrl(getString(R.string.api_base_url))
                .build();
        registerActivityLifecycleCallbacks(AppManager.getAppManager());
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
