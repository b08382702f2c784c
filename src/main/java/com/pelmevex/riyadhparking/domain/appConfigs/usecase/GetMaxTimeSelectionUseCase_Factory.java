/*
 * Creates GetMaxTimeSelectionUseCase objects through their constructor, using one
 * PreferencesUtility taken from the held provider. newInstance() exposes the same construction for
 * callers that already have the dependency.
 */
package com.pelmevex.riyadhparking.domain.appConfigs.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMaxTimeSelectionUseCase_Factory implements Factory<GetMaxTimeSelectionUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public GetMaxTimeSelectionUseCase_Factory(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetMaxTimeSelectionUseCase get() {
    // A fresh use case is built on each call.
    return newInstance(preferencesUtilityProvider.get());
  }

  public static GetMaxTimeSelectionUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new GetMaxTimeSelectionUseCase_Factory(preferencesUtilityProvider);
  }

  public static GetMaxTimeSelectionUseCase newInstance(PreferencesUtility preferencesUtility) {
    // The argument is passed through unchecked, so any null handling is up to the constructor.
    return new GetMaxTimeSelectionUseCase(preferencesUtility);
  }
}
