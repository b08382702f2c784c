/*
 * Supplies GetOnboardFlagUseCase to Dagger by calling the provide method on the shared
 * OnboardUseCaseModule INSTANCE. Each get() pulls a PreferencesUtility from the stored provider
 * and hands it to the static provide method. create() and the constructor only wrap that provider.
 */
package com.pelmevex.riyadhparking.domain.onboard.di;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.onboard.usecase.GetOnboardFlagUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardUseCaseModule_ProvideGetOnboardFlagUseCaseFactory implements Factory<GetOnboardFlagUseCase> {
  /**
   * Queried on every get(), so this class keeps no use case or preferences instance of its own.
   */
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public OnboardUseCaseModule_ProvideGetOnboardFlagUseCaseFactory(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetOnboardFlagUseCase get() {
    return provideGetOnboardFlagUseCase(preferencesUtilityProvider.get());
  }

  public static OnboardUseCaseModule_ProvideGetOnboardFlagUseCaseFactory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new OnboardUseCaseModule_ProvideGetOnboardFlagUseCaseFactory(preferencesUtilityProvider);
  }

  public static GetOnboardFlagUseCase provideGetOnboardFlagUseCase(
      PreferencesUtility preferencesUtility) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null use case.
    return Preconditions.checkNotNullFromProvides(OnboardUseCaseModule.INSTANCE.provideGetOnboardFlagUseCase(preferencesUtility));
  }
}
