/*
 * Builds ProfileUseCase instances for Dagger. get() pulls a PreferencesUtility from the held
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package com.pelmevex.riyadhparking.domain.profile;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileUseCase_Factory implements Factory<ProfileUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public ProfileUseCase_Factory(Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public ProfileUseCase get() {
    // Each call does a fresh provider lookup and creates a new ProfileUseCase. This factory keeps
    // no instance, so whether callers share one depends on the provider and the binding's scope.
    return newInstance(preferencesUtilityProvider.get());
  }

  public static ProfileUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new ProfileUseCase_Factory(preferencesUtilityProvider);
  }

  public static ProfileUseCase newInstance(PreferencesUtility preferencesUtility) {
    return new ProfileUseCase(preferencesUtility);
  }
}
