/*
 * Dagger component, scoped per activity, that injects SplashActivity from SplashModule and the
 * objects the framework's AppComponent exposes.
 */
package com.altavio.defencemonitor.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.altavio.defencemonitor.di.module.SplashModule;
import com.altavio.defencemonitor.mvp.contract.SplashContract;
import com.altavio.defencemonitor.mvp.ui.activity.SplashActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SplashModule.class)
public interface SplashComponent {
    void inject(SplashActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SplashContract.View view);

        Builder appComponent(AppComponent appComponent);

        SplashComponent build();
    }
}
