/*
 * Creates TokenManager objects from an application Context and a PreferencesUtility. get()
 * resolves each provider once per call and passes both values to newInstance, which calls the
 * constructor. Each get() yields a new TokenManager. Whether TokenRefreshManager and
 * AuthInterceptor end up sharing one depends on how the binding that wraps this factory is scoped.
 */
package com.pelmevex.riyadhparking.presentation.common.utils;

import android.content.Context;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenManager_Factory implements Factory<TokenManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public TokenManager_Factory(Provider<Context> applicationContextProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public TokenManager get() {
    // The context comes first and the preferences second, matching the constructor's parameter
    // order.
    return newInstance(applicationContextProvider.get(), preferencesUtilityProvider.get());
  }

  public static TokenManager_Factory create(Provider<Context> applicationContextProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new TokenManager_Factory(applicationContextProvider, preferencesUtilityProvider);
  }

  public static TokenManager newInstance(Context applicationContext,
      PreferencesUtility preferencesUtility) {
    return new TokenManager(applicationContext, preferencesUtility);
  }
}
