/*
 * Supplies a GetZoneRadiusUseCase by resolving a PreferencesUtility and letting the singleton
 * AppConfigsUseCasesModule.INSTANCE construct the use case from it. Callers can start from a
 * provider through create() or from a concrete PreferencesUtility through
 * provideGetZoneRadiusUseCase().
 */
package com.pelmevex.riyadhparking.domain.appConfigs.di;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.appConfigs.usecase.GetZoneRadiusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigsUseCasesModule_ProvideGetZoneRadiusUseCaseFactory implements Factory<GetZoneRadiusUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public AppConfigsUseCasesModule_ProvideGetZoneRadiusUseCaseFactory(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetZoneRadiusUseCase get() {
    // The provider is resolved anew on every call, and no use case is cached in this factory.
    return provideGetZoneRadiusUseCase(preferencesUtilityProvider.get());
  }

  public static AppConfigsUseCasesModule_ProvideGetZoneRadiusUseCaseFactory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new AppConfigsUseCasesModule_ProvideGetZoneRadiusUseCaseFactory(preferencesUtilityProvider);
  }

  public static GetZoneRadiusUseCase provideGetZoneRadiusUseCase(
      PreferencesUtility preferencesUtility) {
    // Throws rather than returning null if the module method produces no use case.
    return Preconditions.checkNotNullFromProvides(AppConfigsUseCasesModule.INSTANCE.provideGetZoneRadiusUseCase(preferencesUtility));
  }
}
