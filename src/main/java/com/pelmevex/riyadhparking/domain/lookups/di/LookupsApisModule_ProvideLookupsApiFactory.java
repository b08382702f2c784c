/*
 * Exposes the LookupsApi binding by delegating to LookupsApisModule.INSTANCE.provideLookupsApi
 * with a Retrofit instance taken from the stored provider.
 */
package com.pelmevex.riyadhparking.domain.lookups.di;

import com.pelmevex.riyadhparking.data.remote.LookupsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LookupsApisModule_ProvideLookupsApiFactory implements Factory<LookupsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LookupsApisModule_ProvideLookupsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupsApi get() {
    return provideLookupsApi(retrofitProvider.get());
  }

  public static LookupsApisModule_ProvideLookupsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LookupsApisModule_ProvideLookupsApiFactory(retrofitProvider);
  }

  public static LookupsApi provideLookupsApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null API never reaches injected code.
    return Preconditions.checkNotNullFromProvides(LookupsApisModule.INSTANCE.provideLookupsApi(retrofit));
  }
}
