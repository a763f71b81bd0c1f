/*
 * Dagger factory that builds a CustomerServiceModel in two steps: the repository manager goes to
 * the constructor, then Gson and Application are written into its fields through
 * CustomerServiceModel_MembersInjector. It keeps only the three providers and no instance, so
 * every get() yields a fresh model.
 */
package com.altavio.defencemonitor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerServiceModel_Factory implements Factory<CustomerServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomerServiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction must come first because field injection needs an existing object; until the two
   * inject calls finish, mGson and mApplication remain null.
   */
  @Override
  public CustomerServiceModel get() {
    CustomerServiceModel instance = newInstance(repositoryManagerProvider.get());
    CustomerServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CustomerServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CustomerServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomerServiceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CustomerServiceModel newInstance(IRepositoryManager repositoryManager) {
    return new CustomerServiceModel(repositoryManager);
  }
}
