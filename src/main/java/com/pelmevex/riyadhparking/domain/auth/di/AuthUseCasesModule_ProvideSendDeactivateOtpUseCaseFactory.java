/*
 * Provides SendDeactivateOtpUseCase to Dagger, needing only an AuthRepository, which get resolves
 * and passes through the AuthUseCasesModule singleton's provider method.
 */
package com.pelmevex.riyadhparking.domain.auth.di;

import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository;
import com.pelmevex.riyadhparking.domain.auth.usecase.SendDeactivateOtpUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCasesModule_ProvideSendDeactivateOtpUseCaseFactory implements Factory<SendDeactivateOtpUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public AuthUseCasesModule_ProvideSendDeactivateOtpUseCaseFactory(
      Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SendDeactivateOtpUseCase get() {
    // The repository provider is queried on each call, so repeated gets also repeat the module
    // call.
    return provideSendDeactivateOtpUseCase(authRepositoryProvider.get());
  }

  public static AuthUseCasesModule_ProvideSendDeactivateOtpUseCaseFactory create(
      Provider<AuthRepository> authRepositoryProvider) {
    // create wraps the given provider in a new factory each time it is called.
    return new AuthUseCasesModule_ProvideSendDeactivateOtpUseCaseFactory(authRepositoryProvider);
  }

  public static SendDeactivateOtpUseCase provideSendDeactivateOtpUseCase(
      AuthRepository authRepository) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of injecting null.
    return Preconditions.checkNotNullFromProvides(AuthUseCasesModule.INSTANCE.provideSendDeactivateOtpUseCase(authRepository));
  }
}
