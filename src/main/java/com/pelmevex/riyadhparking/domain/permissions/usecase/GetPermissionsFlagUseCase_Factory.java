/*
 * Builds GetPermissionsFlagUseCase for Dagger by calling its constructor directly, with no module
 * involved. get() resolves a PreferencesUtility from the stored provider and forwards it to
 * newInstance. create() builds the factory from a provider.
 */
package com.pelmevex.riyadhparking.domain.permissions.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPermissionsFlagUseCase_Factory implements Factory<GetPermissionsFlagUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public GetPermissionsFlagUseCase_Factory(Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetPermissionsFlagUseCase get() {
    // A fresh use case is constructed on every call; this factory keeps no instance.
    return newInstance(preferencesUtilityProvider.get());
  }

  public static GetPermissionsFlagUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new GetPermissionsFlagUseCase_Factory(preferencesUtilityProvider);
  }

  public static GetPermissionsFlagUseCase newInstance(PreferencesUtility preferencesUtility) {
    return new GetPermissionsFlagUseCase(preferencesUtility);
  }
}
