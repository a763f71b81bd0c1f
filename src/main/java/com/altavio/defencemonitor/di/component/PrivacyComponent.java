/*
 * Dagger component, scoped per activity, that injects PrivacyActivity using PrivacyModule plus
 * objects exposed by the framework's AppComponent.
 */
package com.altavio.defencemonitor.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.altavio.defencemonitor.di.module.PrivacyModule;
import com.altavio.defencemonitor.mvp.contract.PrivacyContract;
import com.altavio.defencemonitor.mvp.ui.activity.PrivacyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PrivacyModule.class)
public interface PrivacyComponent {
    void inject(PrivacyActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PrivacyContract.View view);

        Builder appComponent(AppComponent appComponent);

        PrivacyComponent build();
    }
}
