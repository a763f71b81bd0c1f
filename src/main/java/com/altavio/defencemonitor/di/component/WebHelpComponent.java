/*
 * Dagger component, scoped per activity, that injects WebHelpActivity from WebHelpModule and the
 * framework's shared AppComponent.
 */
package com.altavio.defencemonitor.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.altavio.defencemonitor.di.module.WebHelpModule;
import com.altavio.defencemonitor.mvp.contract.WebHelpContract;
import com.altavio.defencemonitor.mvp.ui.activity.WebHelpActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WebHelpModule.class)
public interface WebHelpComponent {
    void inject(WebHelpActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WebHelpContract.View view);

        Builder appComponent(AppComponent appComponent);

        WebHelpComponent build();
    }
}
