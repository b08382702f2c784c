/*
 * Builds GetFirebaseTokenUseCase through its constructor from a Context and a PreferencesUtility.
 * get resolves both providers and forwards them to newInstance, which callers holding both
 * dependencies may also use directly.
 */
package com.pelmevex.riyadhparking.domain.notification.usecase;

import android.content.Context;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFirebaseTokenUseCase_Factory implements Factory<GetFirebaseTokenUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public GetFirebaseTokenUseCase_Factory(Provider<Context> contextProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.contextProvider = contextProvider;
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetFirebaseTokenUseCase get() {
    // A new use case is constructed on every call. Only the providers decide whether the Context
    // and PreferencesUtility are shared between instances.
    return newInstance(contextProvider.get(), preferencesUtilityProvider.get());
  }

  public static GetFirebaseTokenUseCase_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new GetFirebaseTokenUseCase_Factory(contextProvider, preferencesUtilityProvider);
  }

  public static GetFirebaseTokenUseCase newInstance(Context context,
      PreferencesUtility preferencesUtility) {
    return new GetFirebaseTokenUseCase(context, preferencesUtility);
  }
}
