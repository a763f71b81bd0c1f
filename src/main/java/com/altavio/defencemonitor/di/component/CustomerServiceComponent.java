/*
 * Dagger component, scoped per activity, that injects CustomerServiceActivity using
 * CustomerServiceModule and objects exposed by the framework's AppComponent.
 */
package com.altavio.defencemonitor.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.altavio.defencemonitor.di.module.CustomerServiceModule;
import com.altavio.defencemonitor.mvp.contract.CustomerServiceContract;
import com.altavio.defencemonitor.mvp.ui.activity.CustomerServiceActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CustomerServiceModule.class)
public interface CustomerServiceComponent {
    void inject(CustomerServiceActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CustomerServiceContract.View view);

        Builder appComponent(AppComponent appComponent);

        CustomerServiceComponent build();
    }
}
