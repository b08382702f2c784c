/*
 * Builds GetOnboardFlagUseCase for Dagger by calling its constructor directly, with no module
 * involved. get() resolves a PreferencesUtility from the stored provider and forwards it to
 * newInstance. newInstance can also be called on its own with an existing PreferencesUtility.
 */
package com.pelmevex.riyadhparking.domain.onboard.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOnboardFlagUseCase_Factory implements Factory<GetOnboardFlagUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public GetOnboardFlagUseCase_Factory(Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetOnboardFlagUseCase get() {
    // A new use case is built on every call; this factory does no caching.
    return newInstance(preferencesUtilityProvider.get());
  }

  public static GetOnboardFlagUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new GetOnboardFlagUseCase_Factory(preferencesUtilityProvider);
  }

  public static GetOnboardFlagUseCase newInstance(PreferencesUtility preferencesUtility) {
    return new GetOnboardFlagUseCase(preferencesUtility);
  }
}
