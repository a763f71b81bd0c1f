/*
 * Builds a complete VipinfoModel on every get call. It constructs the object with the repository
 * manager through newInstance, then assigns Gson and Application using
 * VipinfoModel_MembersInjector's static setters. Field writes come after construction, so
 * VipinfoModel's constructor can depend only on the repository manager. create and the constructor
 * only store the providers; nothing is taken from them before get.
 */
package com.altavio.defencemonitor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipinfoModel_Factory implements Factory<VipinfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VipinfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VipinfoModel get() {
    // The instance exists here, but both injected fields are still null until the next two lines
    // run.
    VipinfoModel instance = newInstance(repositoryManagerProvider.get());
    VipinfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VipinfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VipinfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VipinfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VipinfoModel newInstance(IRepositoryManager repositoryManager) {
    return new VipinfoModel(repositoryManager);
  }
}
