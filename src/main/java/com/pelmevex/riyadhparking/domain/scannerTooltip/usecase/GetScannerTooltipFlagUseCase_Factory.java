/*
 * Creates GetScannerTooltipFlagUseCase by calling its constructor with a PreferencesUtility, with
 * no module involved. get() obtains the dependency from the stored provider and routes it through
 * the static newInstance. Callers that already hold a PreferencesUtility can also call newInstance
 * directly.
 */
package com.pelmevex.riyadhparking.domain.scannerTooltip.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetScannerTooltipFlagUseCase_Factory implements Factory<GetScannerTooltipFlagUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public GetScannerTooltipFlagUseCase_Factory(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetScannerTooltipFlagUseCase get() {
    // Nothing is cached, so each call builds a new object.
    return newInstance(preferencesUtilityProvider.get());
  }

  public static GetScannerTooltipFlagUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new GetScannerTooltipFlagUseCase_Factory(preferencesUtilityProvider);
  }

  public static GetScannerTooltipFlagUseCase newInstance(PreferencesUtility preferencesUtility) {
    return new GetScannerTooltipFlagUseCase(preferencesUtility);
  }
}
