/*
 * Builds HideNafathFlagUseCase instances around a PreferencesUtility supplied by a Provider, for
 * Dagger to hand to whatever requests the use case.
 */
package com.pelmevex.riyadhparking.domain.license.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HideNafathFlagUseCase_Factory implements Factory<HideNafathFlagUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public HideNafathFlagUseCase_Factory(Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public HideNafathFlagUseCase get() {
    // Resolves the preferences dependency at call time rather than at construction, then
    // constructs a fresh use case through newInstance.
    return newInstance(preferencesUtilityProvider.get());
  }

  public static HideNafathFlagUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new HideNafathFlagUseCase_Factory(preferencesUtilityProvider);
  }

  public static HideNafathFlagUseCase newInstance(PreferencesUtility preferencesUtility) {
    return new HideNafathFlagUseCase(preferencesUtility);
  }
}
