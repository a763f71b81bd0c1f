/*
 * Holds no behaviour beyond the constructor: Dagger injects the model and view per activity scope,
 * and BasePresenter stores them.
 */
package com.altavio.defencemonitor.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.altavio.defencemonitor.mvp.contract.CustomerServiceContract;

import javax.inject.Inject;

@ActivityScope
public class CustomerServicePresenter extends BasePresenter<CustomerServiceContract.Model, CustomerServiceContract.View> {

    @Inject
    public CustomerServicePresenter(CustomerServiceContract.Model model, CustomerServiceContract.View rootView) {
        super(model, rootView);
    }
}
