/*
 * Supplies GetCheckInFlagUseCase objects to Dagger. The constructor or create keeps a
 * PreferencesUtility provider, and each get call asks that provider for an instance and hands it
 * to newInstance.
 */
package com.pelmevex.riyadhparking.domain.auth.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCheckInFlagUseCase_Factory implements Factory<GetCheckInFlagUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public GetCheckInFlagUseCase_Factory(Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  /**
   * Builds a new use case on every call. The provider is asked again each time rather than once at
   * construction.
   */
  @Override
  public GetCheckInFlagUseCase get() {
    return newInstance(preferencesUtilityProvider.get());
  }

  public static GetCheckInFlagUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new GetCheckInFlagUseCase_Factory(preferencesUtilityProvider);
  }

  public static GetCheckInFlagUseCase newInstance(PreferencesUtility preferencesUtility) {
    return new GetCheckInFlagUseCase(preferencesUtility);
  }
}
