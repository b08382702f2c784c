/*
 * Supplies GetLoginFlagUseCase through SplashUseCaseModule's provide method. get() takes a
 * PreferencesUtility from the stored provider and passes it to the static
 * provideGetLoginFlagUseCase, which calls the module's singleton INSTANCE and checks the result.
 */
package com.pelmevex.riyadhparking.domain.splash.di;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.splash.usecase.GetLoginFlagUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashUseCaseModule_ProvideGetLoginFlagUseCaseFactory implements Factory<GetLoginFlagUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public SplashUseCaseModule_ProvideGetLoginFlagUseCaseFactory(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetLoginFlagUseCase get() {
    // The provider is queried on each call, not when create builds the factory.
    return provideGetLoginFlagUseCase(preferencesUtilityProvider.get());
  }

  public static SplashUseCaseModule_ProvideGetLoginFlagUseCaseFactory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new SplashUseCaseModule_ProvideGetLoginFlagUseCaseFactory(preferencesUtilityProvider);
  }

  public static GetLoginFlagUseCase provideGetLoginFlagUseCase(
      PreferencesUtility preferencesUtility) {
    // A null from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(SplashUseCaseModule.INSTANCE.provideGetLoginFlagUseCase(preferencesUtility));
  }
}
