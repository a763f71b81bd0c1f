/*
 * Dagger factory that builds a DefenceLogModel: the repository manager is passed to the
 * constructor, then Gson and Application are set through DefenceLogModel_MembersInjector. Only the
 * three providers are stored, never a finished model, so each get() creates a new one.
 */
package com.altavio.defencemonitor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefenceLogModel_Factory implements Factory<DefenceLogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DefenceLogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection needs an existing object, so the constructor runs first; mGson and
   * mApplication are null until the next two lines.
   */
  @Override
  public DefenceLogModel get() {
    DefenceLogModel instance = newInstance(repositoryManagerProvider.get());
    DefenceLogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DefenceLogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DefenceLogModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DefenceLogModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DefenceLogModel newInstance(IRepositoryManager repositoryManager) {
    return new DefenceLogModel(repositoryManager);
  }
}
