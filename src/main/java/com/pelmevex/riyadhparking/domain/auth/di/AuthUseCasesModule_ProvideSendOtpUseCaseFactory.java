/*
 * Produces SendOtpUseCase for Dagger from an AuthRepository, calling the AuthUseCasesModule
 * singleton's provider method and refusing null.
 */
package com.pelmevex.riyadhparking.domain.auth.di;

import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository;
import com.pelmevex.riyadhparking.domain.auth.usecase.SendOtpUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCasesModule_ProvideSendOtpUseCaseFactory implements Factory<SendOtpUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public AuthUseCasesModule_ProvideSendOtpUseCaseFactory(
      Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SendOtpUseCase get() {
    // Looks up the repository afresh on every call and rebuilds through the module; no instance is
    // kept by this factory.
    return provideSendOtpUseCase(authRepositoryProvider.get());
  }

  /**
   * Returns a new factory per call; the provider passed in is not resolved yet.
   */
  public static AuthUseCasesModule_ProvideSendOtpUseCaseFactory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new AuthUseCasesModule_ProvideSendOtpUseCaseFactory(authRepositoryProvider);
  }

  public static SendOtpUseCase provideSendOtpUseCase(AuthRepository authRepository) {
    // Throws a NullPointerException via checkNotNullFromProvides when the module method returns
    // null.
    return Preconditions.checkNotNullFromProvides(AuthUseCasesModule.INSTANCE.provideSendOtpUseCase(authRepository));
  }
}
