/*
 * Supplies SendDeactivateOtpUseCase objects to Dagger from a single AuthRepository provider.
 * Unlike the account deactivation factory, it needs no PreferencesUtility.
 */
package com.pelmevex.riyadhparking.domain.auth.usecase;

import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendDeactivateOtpUseCase_Factory implements Factory<SendDeactivateOtpUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public SendDeactivateOtpUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * The repository is resolved on every call and never cached here. So whether use cases share one
   * AuthRepository depends on what the provider returns.
   */
  @Override
  public SendDeactivateOtpUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static SendDeactivateOtpUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new SendDeactivateOtpUseCase_Factory(authRepositoryProvider);
  }

  public static SendDeactivateOtpUseCase newInstance(AuthRepository authRepository) {
    return new SendDeactivateOtpUseCase(authRepository);
  }
}
