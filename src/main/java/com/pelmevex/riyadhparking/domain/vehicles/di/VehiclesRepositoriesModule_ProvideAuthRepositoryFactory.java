/*
 * Produces a VehiclesRepository by resolving a NetworkUtility and a VehiclesApi from their
 * providers and handing both to VehiclesRepositoriesModule.INSTANCE. The factory method is named
 * provideAuthRepository, yet the value it yields is a VehiclesRepository, and it feeds the vehicle
 * use case factories that take a Provider of that type.
 */
package com.pelmevex.riyadhparking.domain.vehicles.di;

import com.pelmevex.riyadhparking.data.remote.VehiclesApi;
import com.pelmevex.riyadhparking.domain.vehicles.repository.VehiclesRepository;
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehiclesRepositoriesModule_ProvideAuthRepositoryFactory implements Factory<VehiclesRepository> {
  private final Provider<NetworkUtility> networkUtilityProvider;

  private final Provider<VehiclesApi> vehiclesApiProvider;

  public VehiclesRepositoriesModule_ProvideAuthRepositoryFactory(
      Provider<NetworkUtility> networkUtilityProvider, Provider<VehiclesApi> vehiclesApiProvider) {
    this.networkUtilityProvider = networkUtilityProvider;
    this.vehiclesApiProvider = vehiclesApiProvider;
  }

  @Override
  public VehiclesRepository get() {
    // Both providers are read fresh on each call, network utility first, then the API, matching
    // the parameter order of the module method.
    return provideAuthRepository(networkUtilityProvider.get(), vehiclesApiProvider.get());
  }

  public static VehiclesRepositoriesModule_ProvideAuthRepositoryFactory create(
      Provider<NetworkUtility> networkUtilityProvider, Provider<VehiclesApi> vehiclesApiProvider) {
    return new VehiclesRepositoriesModule_ProvideAuthRepositoryFactory(networkUtilityProvider, vehiclesApiProvider);
  }

  public static VehiclesRepository provideAuthRepository(NetworkUtility networkUtility,
      VehiclesApi vehiclesApi) {
    // Dagger's Preconditions rejects a null from the module with an exception rather than
    // returning it.
    return Preconditions.checkNotNullFromProvides(VehiclesRepositoriesModule.INSTANCE.provideAuthRepository(networkUtility, vehiclesApi));
  }
}
