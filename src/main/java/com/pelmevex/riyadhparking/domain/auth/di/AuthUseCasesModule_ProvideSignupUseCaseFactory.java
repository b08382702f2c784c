/*
 * Builds SignupUseCase instances for Dagger from a PreferencesUtility and an AuthRepository. get
 * resolves both providers, preferences first, matching the parameter order of
 * provideSignupUseCase, which forwards to the AuthUseCasesModule singleton and rejects null.
 */
package com.pelmevex.riyadhparking.domain.auth.di;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository;
import com.pelmevex.riyadhparking.domain.auth.usecase.SignupUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCasesModule_ProvideSignupUseCaseFactory implements Factory<SignupUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Holds both providers unresolved, so constructing the factory triggers no dependency creation.
   */
  public AuthUseCasesModule_ProvideSignupUseCaseFactory(
      Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SignupUseCase get() {
    // Both lookups and the module call repeat on every get; nothing is memoized here.
    return provideSignupUseCase(preferencesUtilityProvider.get(), authRepositoryProvider.get());
  }

  public static AuthUseCasesModule_ProvideSignupUseCaseFactory create(
      Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new AuthUseCasesModule_ProvideSignupUseCaseFactory(preferencesUtilityProvider, authRepositoryProvider);
  }

  public static SignupUseCase provideSignupUseCase(PreferencesUtility preferencesUtility,
      AuthRepository authRepository) {
    // A null from the module becomes a NullPointerException through checkNotNullFromProvides,
    // never a null SignupUseCase.
    return Preconditions.checkNotNullFromProvides(AuthUseCasesModule.INSTANCE.provideSignupUseCase(preferencesUtility, authRepository));
  }
}
