/*
 * Supplies DeactivateAccountUseCase objects to Dagger, built from a PreferencesUtility and an
 * AuthRepository. get resolves both providers, preferences first, and hands the pair to
 * provideDeactivateAccountUseCase, which calls the AuthUseCasesModule singleton and rejects a null
 * result; create is the static entry point for wiring the two providers.
 */
package com.pelmevex.riyadhparking.domain.auth.di;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository;
import com.pelmevex.riyadhparking.domain.auth.usecase.DeactivateAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCasesModule_ProvideDeactivateAccountUseCaseFactory implements Factory<DeactivateAccountUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Only keeps the providers; neither is queried until get runs, so building this factory has no
   * side effects.
   */
  public AuthUseCasesModule_ProvideDeactivateAccountUseCaseFactory(
      Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public DeactivateAccountUseCase get() {
    return provideDeactivateAccountUseCase(preferencesUtilityProvider.get(), authRepositoryProvider.get());
  }

  public static AuthUseCasesModule_ProvideDeactivateAccountUseCaseFactory create(
      Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new AuthUseCasesModule_ProvideDeactivateAccountUseCaseFactory(preferencesUtilityProvider, authRepositoryProvider);
  }

  public static DeactivateAccountUseCase provideDeactivateAccountUseCase(
      PreferencesUtility preferencesUtility, AuthRepository authRepository) {
    // A null from the module method ends in a NullPointerException from checkNotNullFromProvides
    // rather than a null use case.
    return Preconditions.checkNotNullFromProvides(AuthUseCasesModule.INSTANCE.provideDeactivateAccountUseCase(preferencesUtility, authRepository));
  }
}
