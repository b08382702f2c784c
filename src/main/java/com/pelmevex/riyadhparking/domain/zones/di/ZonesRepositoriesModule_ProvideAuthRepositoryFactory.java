/*
 * Supplies ZonesRepository to Dagger: get() resolves a NetworkUtility and a ZonesApi from the held
 * providers and passes them, in that order, to provideAuthRepository on ZonesRepositoriesModule's
 * shared INSTANCE. The static provideAuthRepository can also be called directly with already
 * resolved values, and create just wraps the two providers in a new factory.
 */
package com.pelmevex.riyadhparking.domain.zones.di;

import com.pelmevex.riyadhparking.data.remote.ZonesApi;
import com.pelmevex.riyadhparking.domain.zones.repository.ZonesRepository;
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZonesRepositoriesModule_ProvideAuthRepositoryFactory implements Factory<ZonesRepository> {
  private final Provider<NetworkUtility> networkUtilityProvider;

  private final Provider<ZonesApi> zonesApiProvider;

  public ZonesRepositoriesModule_ProvideAuthRepositoryFactory(
      Provider<NetworkUtility> networkUtilityProvider, Provider<ZonesApi> zonesApiProvider) {
    this.networkUtilityProvider = networkUtilityProvider;
    this.zonesApiProvider = zonesApiProvider;
  }

  @Override
  public ZonesRepository get() {
    // Both providers are queried on every call, so each call asks the module for a repository anew
    // instead of reusing an earlier one.
    return provideAuthRepository(networkUtilityProvider.get(), zonesApiProvider.get());
  }

  public static ZonesRepositoriesModule_ProvideAuthRepositoryFactory create(
      Provider<NetworkUtility> networkUtilityProvider, Provider<ZonesApi> zonesApiProvider) {
    return new ZonesRepositoriesModule_ProvideAuthRepositoryFactory(networkUtilityProvider, zonesApiProvider);
  }

  public static ZonesRepository provideAuthRepository(NetworkUtility networkUtility,
      ZonesApi zonesApi) {
    // A null result from the module method is rejected with a NullPointerException rather than
    // handed on to the caller.
    return Preconditions.checkNotNullFromProvides(ZonesRepositoriesModule.INSTANCE.provideAuthRepository(networkUtility, zonesApi));
  }
}
