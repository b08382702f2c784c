/*
 * Supplies a NetworkUtility by resolving three dependencies (application Context,
 * PreferencesUtility and AuthInterceptor) and passing them to
 * UtilitiesModule.INSTANCE.provideNetworkUtility. The providers are stored at construction and
 * read only inside get(), so each get() call asks every provider again and returns whatever the
 * module method yields, after a null check.
 */
package com.pelmevex.riyadhparking.presentation.common.di;

import android.content.Context;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.presentation.common.utils.AuthInterceptor;
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilitiesModule_ProvideNetworkUtilityFactory implements Factory<NetworkUtility> {
  /**
   * Supplies the Context passed as the first argument to the module method.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  /**
   * Resolved last in get(), after the context and the preferences utility.
   */
  private final Provider<AuthInterceptor> authInterceptorProvider;

  public UtilitiesModule_ProvideNetworkUtilityFactory(
      Provider<Context> applicationContextProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.preferencesUtilityProvider = preferencesUtilityProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public NetworkUtility get() {
    return provideNetworkUtility(applicationContextProvider.get(), preferencesUtilityProvider.get(), authInterceptorProvider.get());
  }

  /**
   * Builds a new factory around the three given providers; none of them is queried until get()
   * runs.
   */
  public static UtilitiesModule_ProvideNetworkUtilityFactory create(
      Provider<Context> applicationContextProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new UtilitiesModule_ProvideNetworkUtilityFactory(applicationContextProvider, preferencesUtilityProvider, authInterceptorProvider);
  }

  /**
   * The parameter is named tokenInterceptor here but receives the AuthInterceptor from
   * authInterceptorProvider; the argument order must match the module method's signature, and a
   * null result throws.
   */
  public static NetworkUtility provideNetworkUtility(Context applicationContext,
      PreferencesUtility preferencesUtility, AuthInterceptor tokenInterceptor) {
    return Preconditions.checkNotNullFromProvides(UtilitiesModule.INSTANCE.provideNetworkUtility(applicationContext, preferencesUtility, tokenInterceptor));
  }
}
