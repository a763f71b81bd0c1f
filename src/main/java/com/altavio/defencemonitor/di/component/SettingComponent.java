/*
 * Dagger component, scoped per activity, that injects SettingActivity, combining SettingModule
 * with the framework's shared AppComponent.
 */
package com.altavio.defencemonitor.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.altavio.defencemonitor.di.module.SettingModule;
import com.altavio.defencemonitor.mvp.contract.SettingContract;
import com.altavio.defencemonitor.mvp.ui.activity.SettingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettingModule.class)
public interface SettingComponent {
    void inject(SettingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SettingContract.View view);

        Builder appComponent(AppComponent appComponent);

        SettingComponent build();
    }
}
