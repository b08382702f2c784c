/*
 * Creates GetLoginFlagUseCase instances for Dagger, with PreferencesUtility as the one input, by
 * way of the AuthUseCasesModule singleton.
 */
package com.pelmevex.riyadhparking.domain.auth.di;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.auth.usecase.GetLoginFlagUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCasesModule_ProvideGetLoginFlagUseCaseFactory implements Factory<GetLoginFlagUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  /**
   * The provider is stored, not invoked; the preferences object is obtained lazily at each get.
   */
  public AuthUseCasesModule_ProvideGetLoginFlagUseCaseFactory(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetLoginFlagUseCase get() {
    // Goes through the static method so the null check below applies to injected and direct
    // construction alike.
    return provideGetLoginFlagUseCase(preferencesUtilityProvider.get());
  }

  public static AuthUseCasesModule_ProvideGetLoginFlagUseCaseFactory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new AuthUseCasesModule_ProvideGetLoginFlagUseCaseFactory(preferencesUtilityProvider);
  }

  public static GetLoginFlagUseCase provideGetLoginFlagUseCase(
      PreferencesUtility preferencesUtility) {
    // Throws a NullPointerException when the module method returns null, so a null use case is
    // never handed out.
    return Preconditions.checkNotNullFromProvides(AuthUseCasesModule.INSTANCE.provideGetLoginFlagUseCase(preferencesUtility));
  }
}
