/*
 * Builds SaveScannerTooltipFlagUseCase objects by constructor injection. The provider given to
 * create or the constructor is kept and consulted lazily, once per get(), and the
 * PreferencesUtility it returns is passed to newInstance.
 */
package com.pelmevex.riyadhparking.domain.scannerTooltip.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveScannerTooltipFlagUseCase_Factory implements Factory<SaveScannerTooltipFlagUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public SaveScannerTooltipFlagUseCase_Factory(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public SaveScannerTooltipFlagUseCase get() {
    // Returns a new use case on every call. The factory holds no state beyond the provider.
    return newInstance(preferencesUtilityProvider.get());
  }

  public static SaveScannerTooltipFlagUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new SaveScannerTooltipFlagUseCase_Factory(preferencesUtilityProvider);
  }

  public static SaveScannerTooltipFlagUseCase newInstance(PreferencesUtility preferencesUtility) {
    return new SaveScannerTooltipFlagUseCase(preferencesUtility);
  }
}
