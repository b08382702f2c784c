/*
 * Creates ResetNafathFlagUseCase objects from a PreferencesUtility provider. The factory stores
 * the provider and does no work until get() is called.
 */
package com.pelmevex.riyadhparking.domain.license.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetNafathFlagUseCase_Factory implements Factory<ResetNafathFlagUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public ResetNafathFlagUseCase_Factory(Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public ResetNafathFlagUseCase get() {
    return newInstance(preferencesUtilityProvider.get());
  }

  public static ResetNafathFlagUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new ResetNafathFlagUseCase_Factory(preferencesUtilityProvider);
  }

  /**
   * Direct construction path that skips the provider; get() uses it after resolving the
   * dependency, and it builds a new use case on each call.
   */
  public static ResetNafathFlagUseCase newInstance(PreferencesUtility preferencesUtility) {
    return new ResetNafathFlagUseCase(preferencesUtility);
  }
}
