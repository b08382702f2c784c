/*
 * Supplies the LookupsRepository binding by calling
 * LookupsRepositoriesModule.INSTANCE.provideLookupsRepository with a NetworkUtility and a
 * LookupsApi. The constructor stores the two providers. Each get() call resolves them again,
 * network utility first and then the API, and passes both to the module method.
 */
package com.pelmevex.riyadhparking.domain.lookups.di;

import com.pelmevex.riyadhparking.data.remote.LookupsApi;
import com.pelmevex.riyadhparking.domain.lookups.repository.LookupsRepository;
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LookupsRepositoriesModule_ProvideLookupsRepositoryFactory implements Factory<LookupsRepository> {
  private final Provider<NetworkUtility> networkUtilityProvider;

  private final Provider<LookupsApi> lookupsApiProvider;

  public LookupsRepositoriesModule_ProvideLookupsRepositoryFactory(
      Provider<NetworkUtility> networkUtilityProvider, Provider<LookupsApi> lookupsApiProvider) {
    this.networkUtilityProvider = networkUtilityProvider;
    this.lookupsApiProvider = lookupsApiProvider;
  }

  @Override
  public LookupsRepository get() {
    // This class only delegates, so whether repeated calls yield the same repository depends on
    // the module method and the providers, not on anything stored here.
    return provideLookupsRepository(networkUtilityProvider.get(), lookupsApiProvider.get());
  }

  public static LookupsRepositoriesModule_ProvideLookupsRepositoryFactory create(
      Provider<NetworkUtility> networkUtilityProvider, Provider<LookupsApi> lookupsApiProvider) {
    return new LookupsRepositoriesModule_ProvideLookupsRepositoryFactory(networkUtilityProvider, lookupsApiProvider);
  }

  public static LookupsRepository provideLookupsRepository(NetworkUtility networkUtility,
      LookupsApi lookupsApi) {
    // The Dagger precondition check turns a null return from the module method into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(LookupsRepositoriesModule.INSTANCE.provideLookupsRepository(networkUtility, lookupsApi));
  }
}
