/*
 * Creates GetAppConfigsUseCase objects by calling its constructor directly rather than going
 * through a module. get() resolves an AppConfigsRepository and a PreferencesUtility, in that
 * order, and passes them to newInstance(). newInstance() can also be called on its own with
 * ready-made arguments. No null check is applied, since a constructor call cannot yield null.
 */
package com.pelmevex.riyadhparking.domain.appConfigs.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.appConfigs.repository.AppConfigsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppConfigsUseCase_Factory implements Factory<GetAppConfigsUseCase> {
  private final Provider<AppConfigsRepository> appConfigsRepositoryProvider;

  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public GetAppConfigsUseCase_Factory(Provider<AppConfigsRepository> appConfigsRepositoryProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.appConfigsRepositoryProvider = appConfigsRepositoryProvider;
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetAppConfigsUseCase get() {
    // Every call constructs a new use case, and no instance is kept between calls.
    return newInstance(appConfigsRepositoryProvider.get(), preferencesUtilityProvider.get());
  }

  public static GetAppConfigsUseCase_Factory create(
      Provider<AppConfigsRepository> appConfigsRepositoryProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new GetAppConfigsUseCase_Factory(appConfigsRepositoryProvider, preferencesUtilityProvider);
  }

  public static GetAppConfigsUseCase newInstance(AppConfigsRepository appConfigsRepository,
      PreferencesUtility preferencesUtility) {
    // Arguments reach the constructor exactly as given, with no null check in this method.
    return new GetAppConfigsUseCase(appConfigsRepository, preferencesUtility);
  }
}
