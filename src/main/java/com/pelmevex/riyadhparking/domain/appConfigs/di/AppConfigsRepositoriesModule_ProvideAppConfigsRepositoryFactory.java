/*
 * Builds an AppConfigsRepository for injection from two dependencies, a NetworkUtility and an
 * AppConfigsApi. get() resolves both providers in that order and hands them to
 * AppConfigsRepositoriesModule.INSTANCE, whose result must be non-null. The static create() wires
 * a factory from providers. provideAppConfigsRepository() runs the provides step directly for
 * callers that already hold both objects.
 */
package com.pelmevex.riyadhparking.domain.appConfigs.di;

import com.pelmevex.riyadhparking.data.remote.AppConfigsApi;
import com.pelmevex.riyadhparking.domain.appConfigs.repository.AppConfigsRepository;
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigsRepositoriesModule_ProvideAppConfigsRepositoryFactory implements Factory<AppConfigsRepository> {
  private final Provider<NetworkUtility> networkUtilityProvider;

  private final Provider<AppConfigsApi> appConfigsApiProvider;

  public AppConfigsRepositoriesModule_ProvideAppConfigsRepositoryFactory(
      Provider<NetworkUtility> networkUtilityProvider,
      Provider<AppConfigsApi> appConfigsApiProvider) {
    this.networkUtilityProvider = networkUtilityProvider;
    this.appConfigsApiProvider = appConfigsApiProvider;
  }

  @Override
  public AppConfigsRepository get() {
    // Each call asks both providers afresh and caches nothing here, so repeated get() calls may
    // return distinct repositories unless the providers or the module reuse objects.
    return provideAppConfigsRepository(networkUtilityProvider.get(), appConfigsApiProvider.get());
  }

  public static AppConfigsRepositoriesModule_ProvideAppConfigsRepositoryFactory create(
      Provider<NetworkUtility> networkUtilityProvider,
      Provider<AppConfigsApi> appConfigsApiProvider) {
    return new AppConfigsRepositoriesModule_ProvideAppConfigsRepositoryFactory(networkUtilityProvider, appConfigsApiProvider);
  }

  public static AppConfigsRepository provideAppConfigsRepository(NetworkUtility networkUtility,
      AppConfigsApi appConfigsApi) {
    // A null from the module method raises an exception here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(AppConfigsRepositoriesModule.INSTANCE.provideAppConfigsRepository(networkUtility, appConfigsApi));
  }
}
