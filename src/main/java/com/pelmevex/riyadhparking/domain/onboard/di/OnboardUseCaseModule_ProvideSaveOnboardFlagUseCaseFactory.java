/*
 * Supplies SaveOnboardFlagUseCase to Dagger through the shared OnboardUseCaseModule INSTANCE.
 * get() fetches a PreferencesUtility from the stored provider and passes it to the static provide
 * method, which fails fast on a null result. create() exists so callers can build the factory from
 * a provider without calling the constructor.
 */
package com.pelmevex.riyadhparking.domain.onboard.di;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.onboard.usecase.SaveOnboardFlagUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardUseCaseModule_ProvideSaveOnboardFlagUseCaseFactory implements Factory<SaveOnboardFlagUseCase> {
  /**
   * Consulted on each get(); nothing is cached here, so any reuse of instances depends on how the
   * provider itself is bound.
   */
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public OnboardUseCaseModule_ProvideSaveOnboardFlagUseCaseFactory(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public SaveOnboardFlagUseCase get() {
    return provideSaveOnboardFlagUseCase(preferencesUtilityProvider.get());
  }

  public static OnboardUseCaseModule_ProvideSaveOnboardFlagUseCaseFactory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new OnboardUseCaseModule_ProvideSaveOnboardFlagUseCaseFactory(preferencesUtilityProvider);
  }

  public static SaveOnboardFlagUseCase provideSaveOnboardFlagUseCase(
      PreferencesUtility preferencesUtility) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(OnboardUseCaseModule.INSTANCE.provideSaveOnboardFlagUseCase(preferencesUtility));
  }
}
