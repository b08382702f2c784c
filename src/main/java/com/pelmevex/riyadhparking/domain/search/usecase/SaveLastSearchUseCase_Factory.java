/*
 * Creates SaveLastSearchUseCase by constructor injection, mirroring the getter's factory. The held
 * provider is queried once per get(), and the PreferencesUtility it returns goes to the static
 * newInstance.
 */
package com.pelmevex.riyadhparking.domain.search.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLastSearchUseCase_Factory implements Factory<SaveLastSearchUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public SaveLastSearchUseCase_Factory(Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public SaveLastSearchUseCase get() {
    // No instance is cached, so two calls give two separate use cases, each built with whatever
    // PreferencesUtility the provider returns.
    return newInstance(preferencesUtilityProvider.get());
  }

  public static SaveLastSearchUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new SaveLastSearchUseCase_Factory(preferencesUtilityProvider);
  }

  public static SaveLastSearchUseCase newInstance(PreferencesUtility preferencesUtility) {
    return new SaveLastSearchUseCase(preferencesUtility);
  }
}
