/*
 * Dagger factory for LicensesRepository. get() resolves a NetworkUtility and a LicenseApi from two
 * providers and passes both to the module singleton's provideLicensesRepository. A null result
 * from that module method stops with an exception instead of being injected.
 */
package com.pelmevex.riyadhparking.domain.license.di;

import com.pelmevex.riyadhparking.data.remote.LicenseApi;
import com.pelmevex.riyadhparking.domain.license.repository.LicensesRepository;
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LicensesRepositoriesModule_ProvideLicensesRepositoryFactory implements Factory<LicensesRepository> {
  private final Provider<NetworkUtility> networkUtilityProvider;

  /**
   * Resolved only inside get(), alongside networkUtilityProvider, so creating the factory resolves
   * nothing yet.
   */
  private final Provider<LicenseApi> licenseApiProvider;

  public LicensesRepositoriesModule_ProvideLicensesRepositoryFactory(
      Provider<NetworkUtility> networkUtilityProvider, Provider<LicenseApi> licenseApiProvider) {
    this.networkUtilityProvider = networkUtilityProvider;
    this.licenseApiProvider = licenseApiProvider;
  }

  @Override
  public LicensesRepository get() {
    // Arguments are resolved in parameter order, NetworkUtility then LicenseApi, every time get()
    // is called.
    return provideLicensesRepository(networkUtilityProvider.get(), licenseApiProvider.get());
  }

  public static LicensesRepositoriesModule_ProvideLicensesRepositoryFactory create(
      Provider<NetworkUtility> networkUtilityProvider, Provider<LicenseApi> licenseApiProvider) {
    return new LicensesRepositoriesModule_ProvideLicensesRepositoryFactory(networkUtilityProvider, licenseApiProvider);
  }

  /**
   * Static path that takes both dependencies already resolved and bypasses the providers.
   */
  public static LicensesRepository provideLicensesRepository(NetworkUtility networkUtility,
      LicenseApi api) {
    // Throws a NullPointerException when the module returns null, so injected code can rely on a
    // non-null repository.
    return Preconditions.checkNotNullFromProvides(LicensesRepositoriesModule.INSTANCE.provideLicensesRepository(networkUtility, api));
  }
}
