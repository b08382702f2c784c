/*
 * Supplies a GetOtpExpireUseCase by resolving a PreferencesUtility and delegating construction to
 * the singleton AppConfigsUseCasesModule.INSTANCE. The static create() and
 * provideGetOtpExpireUseCase() let callers work either from a provider or from an existing
 * PreferencesUtility.
 */
package com.pelmevex.riyadhparking.domain.appConfigs.di;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.appConfigs.usecase.GetOtpExpireUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigsUseCasesModule_ProvideGetOtpExpireUseCaseFactory implements Factory<GetOtpExpireUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public AppConfigsUseCasesModule_ProvideGetOtpExpireUseCaseFactory(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetOtpExpireUseCase get() {
    // Each call queries the provider again. Reuse of the PreferencesUtility depends entirely on
    // that provider's scoping.
    return provideGetOtpExpireUseCase(preferencesUtilityProvider.get());
  }

  public static AppConfigsUseCasesModule_ProvideGetOtpExpireUseCaseFactory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new AppConfigsUseCasesModule_ProvideGetOtpExpireUseCaseFactory(preferencesUtilityProvider);
  }

  public static GetOtpExpireUseCase provideGetOtpExpireUseCase(
      PreferencesUtility preferencesUtility) {
    // The result is checked for null, so a module that returns null fails here with an exception.
    return Preconditions.checkNotNullFromProvides(AppConfigsUseCasesModule.INSTANCE.provideGetOtpExpireUseCase(preferencesUtility));
  }
}
