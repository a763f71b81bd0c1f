/*
 * Writes the two @Inject fields of a CustomerServiceModel. injectMembers fetches fresh values from
 * both providers each time it runs; the static inject methods accept finished values and are the
 * ones CustomerServiceModel_Factory uses after construction. They assign package-private fields,
 * so they rely on sharing the model's package.
 */
package com.altavio.defencemonitor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerServiceModel_MembersInjector
    implements MembersInjector<CustomerServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomerServiceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CustomerServiceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CustomerServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets Gson, then Application, asking each provider again on every call.
   */
  @Override
  public void injectMembers(CustomerServiceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CustomerServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CustomerServiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
