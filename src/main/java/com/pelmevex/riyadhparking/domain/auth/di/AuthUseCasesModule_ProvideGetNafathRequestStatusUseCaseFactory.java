/*
 * Supplies GetNafathRequestStatusUseCase to Dagger from an AuthRepository and a
 * PreferencesUtility. Unlike the login, signup and deactivate factories here, the repository comes
 * first in both the constructor and the module call, so argument order must match
 * AuthUseCasesModule.provideGetNafathRequestStatusUseCase.
 */
package com.pelmevex.riyadhparking.domain.auth.di;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository;
import com.pelmevex.riyadhparking.domain.auth.usecase.GetNafathRequestStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCasesModule_ProvideGetNafathRequestStatusUseCaseFactory implements Factory<GetNafathRequestStatusUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  /**
   * Keeps both providers unresolved until get.
   */
  public AuthUseCasesModule_ProvideGetNafathRequestStatusUseCaseFactory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetNafathRequestStatusUseCase get() {
    // Resolves the repository provider before the preferences provider on each call; no result is
    // cached between calls.
    return provideGetNafathRequestStatusUseCase(authRepositoryProvider.get(), preferencesUtilityProvider.get());
  }

  public static AuthUseCasesModule_ProvideGetNafathRequestStatusUseCaseFactory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new AuthUseCasesModule_ProvideGetNafathRequestStatusUseCaseFactory(authRepositoryProvider, preferencesUtilityProvider);
  }

  public static GetNafathRequestStatusUseCase provideGetNafathRequestStatusUseCase(
      AuthRepository authRepository, PreferencesUtility preferencesUtility) {
    // Delegates to the AuthUseCasesModule singleton and passes the result through
    // checkNotNullFromProvides, which throws on null instead of returning it.
    return Preconditions.checkNotNullFromProvides(AuthUseCasesModule.INSTANCE.provideGetNafathRequestStatusUseCase(authRepository, preferencesUtility));
  }
}
