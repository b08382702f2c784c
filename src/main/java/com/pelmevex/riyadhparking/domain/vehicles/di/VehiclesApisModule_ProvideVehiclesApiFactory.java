/*
 * Turns a Retrofit instance into a VehiclesApi by passing it to VehiclesApisModule.INSTANCE. That
 * VehiclesApi is the type the vehicles repository factory in this package receives through its own
 * provider.
 */
package com.pelmevex.riyadhparking.domain.vehicles.di;

import com.pelmevex.riyadhparking.data.remote.VehiclesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VehiclesApisModule_ProvideVehiclesApiFactory implements Factory<VehiclesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public VehiclesApisModule_ProvideVehiclesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VehiclesApi get() {
    // Retrofit is read from its provider on every call, so each get() asks the module for a new
    // API object unless the binding is scoped.
    return provideVehiclesApi(retrofitProvider.get());
  }

  public static VehiclesApisModule_ProvideVehiclesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new VehiclesApisModule_ProvideVehiclesApiFactory(retrofitProvider);
  }

  public static VehiclesApi provideVehiclesApi(Retrofit retrofit) {
    // Preconditions throws if the module returns null, so a missing API object fails at provision
    // time.
    return Preconditions.checkNotNullFromProvides(VehiclesApisModule.INSTANCE.provideVehiclesApi(retrofit));
  }
}
