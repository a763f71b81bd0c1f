/*
 * Produces a complete PrivacyModel each time get is called. It first builds the object through
 * newInstance with the repository manager, then writes Gson and Application using
 * PrivacyModel_MembersInjector's static setters. Field injection has to come after construction,
 * so PrivacyModel's constructor can only use the repository manager. The constructor and create
 * only store the providers; no value is taken from them before get.
 */
package com.altavio.defencemonitor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyModel_Factory implements Factory<PrivacyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PrivacyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PrivacyModel get() {
    // At this point the instance exists, but its Gson and Application fields are still null.
    PrivacyModel instance = newInstance(repositoryManagerProvider.get());
    PrivacyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PrivacyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PrivacyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PrivacyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PrivacyModel newInstance(IRepositoryManager repositoryManager) {
    return new PrivacyModel(repositoryManager);
  }
}
