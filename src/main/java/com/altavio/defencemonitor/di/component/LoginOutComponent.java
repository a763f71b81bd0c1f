/*
 * Dagger component, scoped per activity, that injects LoginOutActivity, combining LoginOutModule
 * with objects from the framework's AppComponent.
 */
package com.altavio.defencemonitor.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.altavio.defencemonitor.di.module.LoginOutModule;
import com.altavio.defencemonitor.mvp.contract.LoginOutContract;
import com.altavio.defencemonitor.mvp.ui.activity.LoginOutActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginOutModule.class)
public interface LoginOutComponent {
    void inject(LoginOutActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LoginOutContract.View view);

        Builder appComponent(AppComponent appComponent);

        LoginOutComponent build();
    }
}
