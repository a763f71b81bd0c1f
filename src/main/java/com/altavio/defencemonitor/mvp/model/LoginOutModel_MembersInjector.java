/*
 * Sets the Gson and Application fields of a LoginOutModel that already exists, using two stored
 * providers. injectMembers takes one value from each provider and passes it to the matching static
 * setter. Other code can also call the setters directly on an instance it built itself.
 */
package com.altavio.defencemonitor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginOutModel_MembersInjector implements MembersInjector<LoginOutModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginOutModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoginOutModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

    return new LoginOutModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LoginOutModel instance) {

    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so LoginOutModel must declare mGson non-private in this package. No
   * null check is made on either argument.
   */
  public static void injectMGson(LoginOutModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LoginOutModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
