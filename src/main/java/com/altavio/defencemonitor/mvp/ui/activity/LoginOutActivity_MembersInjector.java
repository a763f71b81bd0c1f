/*
 * Puts a LoginOutPresenter into a LoginOutActivity for Dagger, holding only the provider it was
 * given.
 */
package com.altavio.defencemonitor.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.altavio.defencemonitor.mvp.presenter.LoginOutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginOutActivity_MembersInjector implements MembersInjector<LoginOutActivity> {
  private final Provider<LoginOutPresenter> mPresenterProvider;

  public LoginOutActivity_MembersInjector(Provider<LoginOutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginOutActivity> create(
      Provider<LoginOutPresenter> mPresenterProvider) {
    return new LoginOutActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginOutActivity instance) {
    // Every call takes a presenter from the provider and assigns it to the activity's presenter
    // field through the base-activity injector; onLoginout relies on that field being set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
