/*
 * Supplies a GetMaxTimeSelectionUseCase through AppConfigsUseCasesModule, with a
 * PreferencesUtility as its only input. get() resolves that one provider and forwards the value to
 * the module's singleton INSTANCE, which builds the use case.
 */
package com.pelmevex.riyadhparking.domain.appConfigs.di;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.appConfigs.usecase.GetMaxTimeSelectionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigsUseCasesModule_ProvideGetMaxTimeSelectionUseCaseFactory implements Factory<GetMaxTimeSelectionUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public AppConfigsUseCasesModule_ProvideGetMaxTimeSelectionUseCaseFactory(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetMaxTimeSelectionUseCase get() {
    // The provider is looked up on every call, and the factory keeps no state besides the provider
    // itself.
    return provideGetMaxTimeSelectionUseCase(preferencesUtilityProvider.get());
  }

  public static AppConfigsUseCasesModule_ProvideGetMaxTimeSelectionUseCaseFactory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new AppConfigsUseCasesModule_ProvideGetMaxTimeSelectionUseCaseFactory(preferencesUtilityProvider);
  }

  public static GetMaxTimeSelectionUseCase provideGetMaxTimeSelectionUseCase(
      PreferencesUtility preferencesUtility) {
    // A null from the module method raises an exception here rather than being returned.
    return Preconditions.checkNotNullFromProvides(AppConfigsUseCasesModule.INSTANCE.provideGetMaxTimeSelectionUseCase(preferencesUtility));
  }
}
