/*
 * Builds SaveOnboardFlagUseCase for Dagger straight from its constructor, without going through a
 * module. get() obtains a PreferencesUtility from the stored provider and passes it to
 * newInstance. create() wraps a provider in a new factory.
 */
package com.pelmevex.riyadhparking.domain.onboard.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveOnboardFlagUseCase_Factory implements Factory<SaveOnboardFlagUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public SaveOnboardFlagUseCase_Factory(Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public SaveOnboardFlagUseCase get() {
    // Nothing is cached, so two calls return two distinct use cases.
    return newInstance(preferencesUtilityProvider.get());
  }

  public static SaveOnboardFlagUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new SaveOnboardFlagUseCase_Factory(preferencesUtilityProvider);
  }

  public static SaveOnboardFlagUseCase newInstance(PreferencesUtility preferencesUtility) {
    return new SaveOnboardFlagUseCase(preferencesUtility);
  }
}
