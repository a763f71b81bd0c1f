/*
 * Dagger component, scoped per activity, that injects MainActivity from MainModule and the
 * framework's shared AppComponent.
 */
package com.altavio.defencemonitor.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.altavio.defencemonitor.di.module.MainModule;
import com.altavio.defencemonitor.mvp.contract.MainContract;
import com.altavio.defencemonitor.mvp.ui.activity.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MainContract.View view);

        Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
