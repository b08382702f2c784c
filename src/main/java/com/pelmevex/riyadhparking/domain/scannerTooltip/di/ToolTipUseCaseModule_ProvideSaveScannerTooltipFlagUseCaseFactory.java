/*
 * Supplies SaveScannerTooltipFlagUseCase by delegating to ToolTipUseCaseModule.INSTANCE, the same
 * module and PreferencesUtility dependency used by the matching get-flag factory. Construction is
 * deferred: the provider is stored when the factory is built and is only queried when get() runs.
 */
package com.pelmevex.riyadhparking.domain.scannerTooltip.di;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.scannerTooltip.usecase.SaveScannerTooltipFlagUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolTipUseCaseModule_ProvideSaveScannerTooltipFlagUseCaseFactory implements Factory<SaveScannerTooltipFlagUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public ToolTipUseCaseModule_ProvideSaveScannerTooltipFlagUseCaseFactory(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public SaveScannerTooltipFlagUseCase get() {
    // Each call resolves PreferencesUtility anew and goes through the module method, so whether
    // callers share one use case depends on what the module returns.
    return provideSaveScannerTooltipFlagUseCase(preferencesUtilityProvider.get());
  }

  public static ToolTipUseCaseModule_ProvideSaveScannerTooltipFlagUseCaseFactory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new ToolTipUseCaseModule_ProvideSaveScannerTooltipFlagUseCaseFactory(preferencesUtilityProvider);
  }

  public static SaveScannerTooltipFlagUseCase provideSaveScannerTooltipFlagUseCase(
      PreferencesUtility preferencesUtility) {
    // A null from the module fails fast here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ToolTipUseCaseModule.INSTANCE.provideSaveScannerTooltipFlagUseCase(preferencesUtility));
  }
}
