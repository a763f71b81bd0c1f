/*
 * Holds no logic of its own: Dagger builds it per activity scope, and BasePresenter keeps the
 * model and view it is given.
 */
package com.altavio.defencemonitor.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.altavio.defencemonitor.mvp.contract.TimingContract;

import javax.inject.Inject;

@ActivityScope
public class TimingPresenter extends BasePresenter<TimingContract.Model, TimingContract.View> {

    @Inject
    public TimingPresenter(TimingContract.Model model, TimingContract.View rootView) {
        super(model, rootView);
    }
}
