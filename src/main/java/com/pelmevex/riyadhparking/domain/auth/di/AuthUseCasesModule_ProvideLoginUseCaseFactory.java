/*
 * Builds LoginUseCase objects for Dagger out of a PreferencesUtility and an AuthRepository taken
 * from two providers. get calls each provider, preferences first, then provideLoginUseCase, which
 * forwards to the AuthUseCasesModule singleton and fails fast on null.
 */
package com.pelmevex.riyadhparking.domain.auth.di;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository;
import com.pelmevex.riyadhparking.domain.auth.usecase.LoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCasesModule_ProvideLoginUseCaseFactory implements Factory<LoginUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public AuthUseCasesModule_ProvideLoginUseCaseFactory(
      Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    // Nothing here caches the use case; each get repeats both provider lookups and the module
    // call.
    return provideLoginUseCase(preferencesUtilityProvider.get(), authRepositoryProvider.get());
  }

  public static AuthUseCasesModule_ProvideLoginUseCaseFactory create(
      Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new AuthUseCasesModule_ProvideLoginUseCaseFactory(preferencesUtilityProvider, authRepositoryProvider);
  }

  public static LoginUseCase provideLoginUseCase(PreferencesUtility preferencesUtility,
      AuthRepository authRepository) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // callers of this static method never receive null.
    return Preconditions.checkNotNullFromProvides(AuthUseCasesModule.INSTANCE.provideLoginUseCase(preferencesUtility, authRepository));
  }
}
