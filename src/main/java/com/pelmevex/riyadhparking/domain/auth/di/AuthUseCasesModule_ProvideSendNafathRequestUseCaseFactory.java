/*
 * Supplies SendNafathRequestUseCase to Dagger from a lone AuthRepository dependency, delegating
 * construction to the AuthUseCasesModule singleton and rejecting a null outcome.
 */
package com.pelmevex.riyadhparking.domain.auth.di;

import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository;
import com.pelmevex.riyadhparking.domain.auth.usecase.SendNafathRequestUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCasesModule_ProvideSendNafathRequestUseCaseFactory implements Factory<SendNafathRequestUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Saves the provider only; the repository is not obtained until get.
   */
  public AuthUseCasesModule_ProvideSendNafathRequestUseCaseFactory(
      Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SendNafathRequestUseCase get() {
    // Routed through the static method so the null check applies on this path as well.
    return provideSendNafathRequestUseCase(authRepositoryProvider.get());
  }

  public static AuthUseCasesModule_ProvideSendNafathRequestUseCaseFactory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new AuthUseCasesModule_ProvideSendNafathRequestUseCaseFactory(authRepositoryProvider);
  }

  public static SendNafathRequestUseCase provideSendNafathRequestUseCase(
      AuthRepository authRepository) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(AuthUseCasesModule.INSTANCE.provideSendNafathRequestUseCase(authRepository));
  }
}
