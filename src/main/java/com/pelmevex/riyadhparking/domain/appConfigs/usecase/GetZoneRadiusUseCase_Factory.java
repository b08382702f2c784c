/*
 * Creates GetZoneRadiusUseCase objects by constructor from a PreferencesUtility that get() pulls
 * from the held provider. The static newInstance() offers the same construction to callers already
 * holding the dependency.
 */
package com.pelmevex.riyadhparking.domain.appConfigs.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetZoneRadiusUseCase_Factory implements Factory<GetZoneRadiusUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public GetZoneRadiusUseCase_Factory(Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetZoneRadiusUseCase get() {
    // Each call builds a distinct use case, since the factory holds only the provider.
    return newInstance(preferencesUtilityProvider.get());
  }

  public static GetZoneRadiusUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new GetZoneRadiusUseCase_Factory(preferencesUtilityProvider);
  }

  public static GetZoneRadiusUseCase newInstance(PreferencesUtility preferencesUtility) {
    // No null check is done here, so the constructor receives whatever is passed.
    return new GetZoneRadiusUseCase(preferencesUtility);
  }
}
