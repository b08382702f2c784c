/*
 * Builds UpdateUserDetailsUseCase by calling its constructor with a UserRepository read from the
 * stored provider, without going through UserUseCasesModule.
 */
package com.pelmevex.riyadhparking.domain.user.usecase;

import com.pelmevex.riyadhparking.domain.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserDetailsUseCase_Factory implements Factory<UpdateUserDetailsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateUserDetailsUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateUserDetailsUseCase get() {
    // The provider is consulted on every call, so each get() returns a newly constructed use case.
    return newInstance(userRepositoryProvider.get());
  }

  public static UpdateUserDetailsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdateUserDetailsUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Static route for callers that already hold a repository; no null check is applied to the
   * argument or the result.
   */
  public static UpdateUserDetailsUseCase newInstance(UserRepository userRepository) {
    return new UpdateUserDetailsUseCase(userRepository);
  }
}
