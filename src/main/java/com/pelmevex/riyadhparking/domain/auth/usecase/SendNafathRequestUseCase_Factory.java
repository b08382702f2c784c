/*
 * Provides SendNafathRequestUseCase instances to Dagger. It holds one AuthRepository provider, and
 * get resolves it and passes the repository to newInstance, which calls the use-case constructor.
 */
package com.pelmevex.riyadhparking.domain.auth.usecase;

import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendNafathRequestUseCase_Factory implements Factory<SendNafathRequestUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public SendNafathRequestUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SendNafathRequestUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  /**
   * Gives the same result as calling the constructor. It is a static entry point, so callers that
   * hold a provider need not use new.
   */
  public static SendNafathRequestUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new SendNafathRequestUseCase_Factory(authRepositoryProvider);
  }

  public static SendNafathRequestUseCase newInstance(AuthRepository authRepository) {
    return new SendNafathRequestUseCase(authRepository);
  }
}
