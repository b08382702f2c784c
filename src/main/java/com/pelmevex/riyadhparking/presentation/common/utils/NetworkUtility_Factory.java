/*
 * Assembles NetworkUtility from an application Context, a PreferencesUtility and an
 * AuthInterceptor. The factory holds one provider per dependency, and get() resolves all three in
 * constructor order before passing them to newInstance. create is the entry used when wiring
 * providers, while newInstance serves code that already holds the three objects.
 */
package com.pelmevex.riyadhparking.presentation.common.utils;

import android.content.Context;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkUtility_Factory implements Factory<NetworkUtility> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  /**
   * The interceptor handed to NetworkUtility is taken from this provider at each get(), so its
   * lifetime follows that binding.
   */
  private final Provider<AuthInterceptor> authInterceptorProvider;

  public NetworkUtility_Factory(Provider<Context> applicationContextProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.preferencesUtilityProvider = preferencesUtilityProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public NetworkUtility get() {
    // Arguments are positional and must match the constructor: context, then preferences, then
    // interceptor. Each provider is resolved once per call, from left to right.
    return newInstance(applicationContextProvider.get(), preferencesUtilityProvider.get(), authInterceptorProvider.get());
  }

  public static NetworkUtility_Factory create(Provider<Context> applicationContextProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new NetworkUtility_Factory(applicationContextProvider, preferencesUtilityProvider, authInterceptorProvider);
  }

  public static NetworkUtility newInstance(Context applicationContext,
      PreferencesUtility preferencesUtility, AuthInterceptor authInterceptor) {
    return new NetworkUtility(applicationContext, preferencesUtility, authInterceptor);
  }
}
