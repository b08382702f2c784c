/*
 * Provides GetLoginFlagUseCase objects through Dagger's Factory interface. It holds one
 * PreferencesUtility provider and builds the use case from it on demand.
 */
package com.pelmevex.riyadhparking.domain.auth.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoginFlagUseCase_Factory implements Factory<GetLoginFlagUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public GetLoginFlagUseCase_Factory(Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetLoginFlagUseCase get() {
    return newInstance(preferencesUtilityProvider.get());
  }

  public static GetLoginFlagUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new GetLoginFlagUseCase_Factory(preferencesUtilityProvider);
  }

  /**
   * Builds the use case from a PreferencesUtility that is already resolved, with no factory.
   * Because get also goes through this method, construction happens in one place.
   */
  public static GetLoginFlagUseCase newInstance(PreferencesUtility preferencesUtility) {
    return new GetLoginFlagUseCase(preferencesUtility);
  }
}
