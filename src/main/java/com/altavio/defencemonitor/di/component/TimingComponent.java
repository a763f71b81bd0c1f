/*
 * Dagger component, scoped per activity, that injects TimingActivity using TimingModule and the
 * framework's shared AppComponent.
 */
package com.altavio.defencemonitor.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.altavio.defencemonitor.di.module.TimingModule;
import com.altavio.defencemonitor.mvp.contract.TimingContract;
import com.altavio.defencemonitor.mvp.ui.activity.TimingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TimingModule.class)
public interface TimingComponent {
    void inject(TimingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TimingContract.View view);

        Builder appComponent(AppComponent appComponent);

        TimingComponent build();
    }
}
