/*
 * Creates GetOtpExpireUseCase objects through their constructor from a PreferencesUtility resolved
 * via the held provider. newInstance() does the construction on its own when the dependency is
 * already at hand.
 */
package com.pelmevex.riyadhparking.domain.appConfigs.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOtpExpireUseCase_Factory implements Factory<GetOtpExpireUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public GetOtpExpireUseCase_Factory(Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetOtpExpireUseCase get() {
    // No caching happens here, so each call yields a new use case.
    return newInstance(preferencesUtilityProvider.get());
  }

  public static GetOtpExpireUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new GetOtpExpireUseCase_Factory(preferencesUtilityProvider);
  }

  public static GetOtpExpireUseCase newInstance(PreferencesUtility preferencesUtility) {
    // The argument is forwarded as is, with no null check in this method.
    return new GetOtpExpireUseCase(preferencesUtility);
  }
}
