/*
 * Dagger members injector for TimingActivity that fills its presenter from a Provider given at
 * creation.
 */
package com.altavio.defencemonitor.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.altavio.defencemonitor.mvp.presenter.TimingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimingActivity_MembersInjector implements MembersInjector<TimingActivity> {
  private final Provider<TimingPresenter> mPresenterProvider;

  public TimingActivity_MembersInjector(Provider<TimingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TimingActivity> create(Provider<TimingPresenter> mPresenterProvider
      ) {
    return new TimingActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(TimingActivity instance) {
    // A fresh get() is called on the provider for each injection, and the base activity's injector
    // assigns the result to mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
