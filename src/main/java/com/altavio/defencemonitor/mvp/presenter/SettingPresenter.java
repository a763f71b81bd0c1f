/*
 * Holds no logic of its own: Dagger builds it per activity scope, and BasePresenter keeps the
 * model and view it is given.
 */
package com.altavio.defencemonitor.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.altavio.defencemonitor.mvp.contract.SettingContract;

import javax.inject.Inject;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        super(model, rootView);
    }
}
