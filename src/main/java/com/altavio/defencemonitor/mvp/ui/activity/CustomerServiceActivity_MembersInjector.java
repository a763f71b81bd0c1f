/*
 * Puts a CustomerServicePresenter into a CustomerServiceActivity for Dagger, keeping only the
 * provider it was built with.
 */
package com.altavio.defencemonitor.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.altavio.defencemonitor.mvp.presenter.CustomerServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerServiceActivity_MembersInjector implements MembersInjector<CustomerServiceActivity> {
  private final Provider<CustomerServicePresenter> mPresenterProvider;

  public CustomerServiceActivity_MembersInjector(
      Provider<CustomerServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerServiceActivity> create(
      Provider<CustomerServicePresenter> mPresenterProvider) {
    return new CustomerServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerServiceActivity instance) {
    // Each call asks the provider for a presenter and stores it in the activity's presenter field
    // through the base-activity injector; whether that is a fresh or shared instance depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
