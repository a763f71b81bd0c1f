/*
 * Creates a ready TimingModel whenever get is called. It first constructs the object with the
 * repository manager through newInstance, then writes Gson and Application using
 * TimingModel_MembersInjector's static setters. Since field injection comes after construction,
 * TimingModel's constructor can use only the repository manager. create and the constructor hold
 * the providers without taking anything from them until get.
 */
package com.altavio.defencemonitor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimingModel_Factory implements Factory<TimingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TimingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TimingModel get() {
    // Gson and Application are still null at this point and are set by the next two lines.
    TimingModel instance = newInstance(repositoryManagerProvider.get());
    TimingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TimingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TimingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TimingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TimingModel newInstance(IRepositoryManager repositoryManager) {
    return new TimingModel(repositoryManager);
  }
}
