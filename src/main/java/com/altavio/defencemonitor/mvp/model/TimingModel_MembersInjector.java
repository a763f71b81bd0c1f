/*
 * Writes Gson and Application into a TimingModel that has already been built. injectMembers takes
 * one value from each provider and passes it to the matching static setter.
 * TimingModel_MembersInjector's setters are also called directly by TimingModel_Factory after
 * construction.
 */
package com.altavio.defencemonitor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimingModel_MembersInjector implements MembersInjector<TimingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TimingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TimingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

    return new TimingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TimingModel instance) {

    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TimingModel instance, Gson mGson) {
    // A plain field assignment with no null check, so mGson must stay non-private in this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TimingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
