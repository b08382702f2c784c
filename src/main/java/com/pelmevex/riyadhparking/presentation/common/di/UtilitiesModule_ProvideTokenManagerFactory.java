/*
 * Creates the TokenManager binding from the application Context and PreferencesUtility. get()
 * resolves both providers on each call, hands them to UtilitiesModule.INSTANCE.provideTokenManager
 * and throws if the result is null. NetworkUtility's factory consumes the same two inputs.
 */
package com.pelmevex.riyadhparking.presentation.common.di;

import android.content.Context;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.presentation.common.utils.TokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilitiesModule_ProvideTokenManagerFactory implements Factory<TokenManager> {
  /**
   * Supplies the Context passed first to the module method.
   */
  private final Provider<Context> applicationContextProvider;

  /**
   * Supplies the preferences utility passed second to the module method.
   */
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public UtilitiesModule_ProvideTokenManagerFactory(
      Provider<Context> applicationContextProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public TokenManager get() {
    return provideTokenManager(applicationContextProvider.get(), preferencesUtilityProvider.get());
  }

  /**
   * Returns a new factory wrapping the two providers; nothing is resolved until get() is called.
   */
  public static UtilitiesModule_ProvideTokenManagerFactory create(
      Provider<Context> applicationContextProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new UtilitiesModule_ProvideTokenManagerFactory(applicationContextProvider, preferencesUtilityProvider);
  }

  /**
   * Takes already resolved dependencies, so it can build a TokenManager directly without
   * providers; a null result throws.
   */
  public static TokenManager provideTokenManager(Context applicationContext,
      PreferencesUtility preferencesUtility) {
    return Preconditions.checkNotNullFromProvides(UtilitiesModule.INSTANCE.provideTokenManager(applicationContext, preferencesUtility));
  }
}
