/*
 * Supplies GetLoginFlagUseCase objects by taking a PreferencesUtility from the held provider and
 * passing it straight to the use case's constructor.
 */
package com.pelmevex.riyadhparking.domain.splash.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoginFlagUseCase_Factory implements Factory<GetLoginFlagUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public GetLoginFlagUseCase_Factory(Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetLoginFlagUseCase get() {
    // Nothing is cached here: every call asks the provider again and builds a new use case, so any
    // sharing of the preferences object depends on how that provider is scoped.
    return newInstance(preferencesUtilityProvider.get());
  }

  public static GetLoginFlagUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new GetLoginFlagUseCase_Factory(preferencesUtilityProvider);
  }

  /**
   * Direct construction with an already resolved dependency, for callers that do not go through a
   * provider.
   */
  public static GetLoginFlagUseCase newInstance(PreferencesUtility preferencesUtility) {
    return new GetLoginFlagUseCase(preferencesUtility);
  }
}
