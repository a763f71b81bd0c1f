/*
 * Exists so that Dagger can inject an activity-scoped model and view pair, which BasePresenter
 * keeps; it has no other logic.
 */
package com.altavio.defencemonitor.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.altavio.defencemonitor.mvp.contract.DefenceLogContract;

import javax.inject.Inject;

@ActivityScope
public class DefenceLogPresenter extends BasePresenter<DefenceLogContract.Model, DefenceLogContract.View> {

    @Inject
    public DefenceLogPresenter(DefenceLogContract.Model model, DefenceLogContract.View rootView) {
        super(model, rootView);
    }
}
