/*
 * Puts a DefenceLogPresenter into a DefenceLogActivity for Dagger, holding only the provider given
 * at construction or to create.
 */
package com.altavio.defencemonitor.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.altavio.defencemonitor.mvp.presenter.DefenceLogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefenceLogActivity_MembersInjector implements MembersInjector<DefenceLogActivity> {
  private final Provider<DefenceLogPresenter> mPresenterProvider;

  public DefenceLogActivity_MembersInjector(Provider<DefenceLogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DefenceLogActivity> create(
      Provider<DefenceLogPresenter> mPresenterProvider) {
    return new DefenceLogActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DefenceLogActivity instance) {
    // A presenter is requested from the provider on every call and written into the activity's
    // presenter field via the base-activity injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
