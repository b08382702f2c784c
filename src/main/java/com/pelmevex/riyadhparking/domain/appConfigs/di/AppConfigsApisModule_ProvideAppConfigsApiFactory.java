/*
 * Supplies an AppConfigsApi on demand for dependency injection: get() pulls a Retrofit instance
 * from the held provider and passes it to the provides method on AppConfigsApisModule's singleton
 * INSTANCE. The static create() only wraps a provider.
 */
package com.pelmevex.riyadhparking.domain.appConfigs.di;

import com.pelmevex.riyadhparking.data.remote.AppConfigsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppConfigsApisModule_ProvideAppConfigsApiFactory implements Factory<AppConfigsApi> {
  /**
   * Queried on every get(), so how often a Retrofit is built depends on that provider's own
   * scoping.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppConfigsApisModule_ProvideAppConfigsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppConfigsApi get() {
    return provideAppConfigsApi(retrofitProvider.get());
  }

  public static AppConfigsApisModule_ProvideAppConfigsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppConfigsApisModule_ProvideAppConfigsApiFactory(retrofitProvider);
  }

  public static AppConfigsApi provideAppConfigsApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppConfigsApisModule.INSTANCE.provideAppConfigsApi(retrofit));
  }
}
