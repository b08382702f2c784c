/*
 * Provides GetShowNafathFlagUseCase instances wired to a PreferencesUtility, resolving the
 * preferences object from its provider on each get() call and wrapping it in a new use case.
 */
package com.pelmevex.riyadhparking.domain.license.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowNafathFlagUseCase_Factory implements Factory<GetShowNafathFlagUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public GetShowNafathFlagUseCase_Factory(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetShowNafathFlagUseCase get() {
    return newInstance(preferencesUtilityProvider.get());
  }

  /**
   * Wraps the given provider in a new factory without resolving it, so PreferencesUtility is first
   * requested only when get() runs.
   */
  public static GetShowNafathFlagUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new GetShowNafathFlagUseCase_Factory(preferencesUtilityProvider);
  }

  public static GetShowNafathFlagUseCase newInstance(PreferencesUtility preferencesUtility) {
    return new GetShowNafathFlagUseCase(preferencesUtility);
  }
}
