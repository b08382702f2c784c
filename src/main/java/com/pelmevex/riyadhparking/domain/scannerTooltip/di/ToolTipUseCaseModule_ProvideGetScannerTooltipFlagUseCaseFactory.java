/*
 * Supplies GetScannerTooltipFlagUseCase through ToolTipUseCaseModule's provide method rather than
 * a constructor. get() resolves a PreferencesUtility and hands it to the static
 * provideGetScannerTooltipFlagUseCase, which delegates to the module's singleton INSTANCE.
 */
package com.pelmevex.riyadhparking.domain.scannerTooltip.di;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.scannerTooltip.usecase.GetScannerTooltipFlagUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolTipUseCaseModule_ProvideGetScannerTooltipFlagUseCaseFactory implements Factory<GetScannerTooltipFlagUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public ToolTipUseCaseModule_ProvideGetScannerTooltipFlagUseCaseFactory(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetScannerTooltipFlagUseCase get() {
    return provideGetScannerTooltipFlagUseCase(preferencesUtilityProvider.get());
  }

  /**
   * The static create lets callers build the factory from the provider alone.
   */
  public static ToolTipUseCaseModule_ProvideGetScannerTooltipFlagUseCaseFactory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new ToolTipUseCaseModule_ProvideGetScannerTooltipFlagUseCaseFactory(preferencesUtilityProvider);
  }

  public static GetScannerTooltipFlagUseCase provideGetScannerTooltipFlagUseCase(
      PreferencesUtility preferencesUtility) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException here, so a null never reaches the objects that depend on this use case.
    return Preconditions.checkNotNullFromProvides(ToolTipUseCaseModule.INSTANCE.provideGetScannerTooltipFlagUseCase(preferencesUtility));
  }
}
