/*
 * Produces GetUserDetailsUseCase by fetching a UserRepository from its provider and delegating
 * construction to UserUseCasesModule.INSTANCE. create() wraps a provider for wiring into the
 * graph, while the static method lets a caller pass a repository it already has.
 */
package com.pelmevex.riyadhparking.domain.user.di;

import com.pelmevex.riyadhparking.domain.user.repository.UserRepository;
import com.pelmevex.riyadhparking.domain.user.usecase.GetUserDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvideGetUserDetailsUseCaseFactory implements Factory<GetUserDetailsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserUseCasesModule_ProvideGetUserDetailsUseCaseFactory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserDetailsUseCase get() {
    // A fresh repository lookup happens on every call, and whether that repository is shared is
    // decided by the provider's scope, not by this class.
    return provideGetUserDetailsUseCase(userRepositoryProvider.get());
  }

  public static UserUseCasesModule_ProvideGetUserDetailsUseCaseFactory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UserUseCasesModule_ProvideGetUserDetailsUseCaseFactory(userRepositoryProvider);
  }

  public static GetUserDetailsUseCase provideGetUserDetailsUseCase(UserRepository repository) {
    // A null result from the module fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(UserUseCasesModule.INSTANCE.provideGetUserDetailsUseCase(repository));
  }
}
