/*
 * Sets Gson and Application on a VipinfoModel that already exists. injectMembers takes one value
 * from each stored provider and passes it to the matching static setter. VipinfoModel_Factory
 * calls the same setters directly after construction, so field assignment lives only here.
 */
package com.altavio.defencemonitor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipinfoModel_MembersInjector implements MembersInjector<VipinfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VipinfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VipinfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

    return new VipinfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VipinfoModel instance) {

    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VipinfoModel instance, Gson mGson) {
    // Writes the field directly, which requires VipinfoModel to keep mGson non-private in this
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(VipinfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
