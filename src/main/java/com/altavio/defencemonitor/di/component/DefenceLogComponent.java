/*
 * Dagger component, scoped per activity, that fills DefenceLogActivity's injected fields from
 * DefenceLogModule and the shared AppComponent.
 */
package com.altavio.defencemonitor.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.altavio.defencemonitor.di.module.DefenceLogModule;
import com.altavio.defencemonitor.mvp.contract.DefenceLogContract;
import com.altavio.defencemonitor.mvp.ui.activity.DefenceLogActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DefenceLogModule.class)
public interface DefenceLogComponent {
    void inject(DefenceLogActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DefenceLogContract.View view);

        Builder appComponent(AppComponent appComponent);

        DefenceLogComponent build();
    }
}
