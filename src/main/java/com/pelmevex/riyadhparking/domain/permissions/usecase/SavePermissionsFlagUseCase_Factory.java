/*
 * Builds SavePermissionsFlagUseCase for Dagger straight from its constructor. get() obtains a
 * PreferencesUtility from the stored provider and passes it to newInstance. newInstance lets other
 * code build the use case from a PreferencesUtility it already holds.
 */
package com.pelmevex.riyadhparking.domain.permissions.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePermissionsFlagUseCase_Factory implements Factory<SavePermissionsFlagUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public SavePermissionsFlagUseCase_Factory(Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public SavePermissionsFlagUseCase get() {
    // Each call yields a distinct use case, because nothing is cached here.
    return newInstance(preferencesUtilityProvider.get());
  }

  public static SavePermissionsFlagUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new SavePermissionsFlagUseCase_Factory(preferencesUtilityProvider);
  }

  public static SavePermissionsFlagUseCase newInstance(PreferencesUtility preferencesUtility) {
    return new SavePermissionsFlagUseCase(preferencesUtility);
  }
}
