/*
 * Supplies ZonesApi to Dagger by passing a Retrofit instance, resolved from the held provider on
 * each get(), to the provideAuthApi method on ZonesApisModule's shared INSTANCE.
 */
package com.pelmevex.riyadhparking.domain.zones.di;

import com.pelmevex.riyadhparking.data.remote.ZonesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ZonesApisModule_ProvideAuthApiFactory implements Factory<ZonesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ZonesApisModule_ProvideAuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZonesApi get() {
    return provideAuthApi(retrofitProvider.get());
  }

  public static ZonesApisModule_ProvideAuthApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ZonesApisModule_ProvideAuthApiFactory(retrofitProvider);
  }

  public static ZonesApi provideAuthApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null ZonesApi from here.
    return Preconditions.checkNotNullFromProvides(ZonesApisModule.INSTANCE.provideAuthApi(retrofit));
  }
}
