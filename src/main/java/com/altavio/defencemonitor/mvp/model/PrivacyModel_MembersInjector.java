/*
 * Writes Gson and Application into a PrivacyModel that has already been constructed. injectMembers
 * takes one value from each provider and passes it to the matching static setter.
 * PrivacyModel_Factory calls those same setters directly after construction, so both paths set the
 * fields in the same way.
 */
package com.altavio.defencemonitor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyModel_MembersInjector implements MembersInjector<PrivacyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PrivacyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PrivacyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

    return new PrivacyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PrivacyModel instance) {

    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PrivacyModel instance, Gson mGson) {
    // A direct field write, which only works while PrivacyModel keeps mGson non-private in this
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PrivacyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
