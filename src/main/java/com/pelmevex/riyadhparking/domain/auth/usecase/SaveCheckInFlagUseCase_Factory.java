/*
 * Lets Dagger construct SaveCheckInFlagUseCase. It keeps a single PreferencesUtility provider.
 * Every get call resolves that provider and passes the result through newInstance to the use-case
 * constructor.
 */
package com.pelmevex.riyadhparking.domain.auth.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCheckInFlagUseCase_Factory implements Factory<SaveCheckInFlagUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public SaveCheckInFlagUseCase_Factory(Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  /**
   * Each call returns a separate use-case object. If the stored provider were null, this line
   * would throw a NullPointerException, not the constructor.
   */
  @Override
  public SaveCheckInFlagUseCase get() {
    return newInstance(preferencesUtilityProvider.get());
  }

  public static SaveCheckInFlagUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new SaveCheckInFlagUseCase_Factory(preferencesUtilityProvider);
  }

  public static SaveCheckInFlagUseCase newInstance(PreferencesUtility preferencesUtility) {
    return new SaveCheckInFlagUseCase(preferencesUtility);
  }
}
