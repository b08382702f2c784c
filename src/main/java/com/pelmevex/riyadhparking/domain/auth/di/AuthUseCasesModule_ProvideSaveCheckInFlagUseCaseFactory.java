/*
 * Hands Dagger a SaveCheckInFlagUseCase built from one PreferencesUtility, obtained through the
 * AuthUseCasesModule singleton with a non-null check on the result.
 */
package com.pelmevex.riyadhparking.domain.auth.di;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.auth.usecase.SaveCheckInFlagUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCasesModule_ProvideSaveCheckInFlagUseCaseFactory implements Factory<SaveCheckInFlagUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  /**
   * Stores the provider without resolving it; the preferences instance is fetched only when get is
   * called.
   */
  public AuthUseCasesModule_ProvideSaveCheckInFlagUseCaseFactory(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public SaveCheckInFlagUseCase get() {
    return provideSaveCheckInFlagUseCase(preferencesUtilityProvider.get());
  }

  public static AuthUseCasesModule_ProvideSaveCheckInFlagUseCaseFactory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new AuthUseCasesModule_ProvideSaveCheckInFlagUseCaseFactory(preferencesUtilityProvider);
  }

  public static SaveCheckInFlagUseCase provideSaveCheckInFlagUseCase(
      PreferencesUtility preferencesUtility) {
    // Static entry point usable without a factory; throws a NullPointerException if the module
    // returns null rather than passing it on.
    return Preconditions.checkNotNullFromProvides(AuthUseCasesModule.INSTANCE.provideSaveCheckInFlagUseCase(preferencesUtility));
  }
}
