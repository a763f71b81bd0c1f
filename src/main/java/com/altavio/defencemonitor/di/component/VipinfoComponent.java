/*
 * Dagger component, scoped per activity, that injects VipinfoActivity, combining VipinfoModule
 * with objects from the framework's AppComponent.
 */
package com.altavio.defencemonitor.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.altavio.defencemonitor.di.module.VipinfoModule;
import com.altavio.defencemonitor.mvp.contract.VipinfoContract;
import com.altavio.defencemonitor.mvp.ui.activity.VipinfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VipinfoModule.class)
public interface VipinfoComponent {
    void inject(VipinfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VipinfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        VipinfoComponent build();
    }
}
