/*
 * Produces UpdateUserDetailsUseCase from a UserRepository by asking UserUseCasesModule.INSTANCE to
 * build it. The instance path resolves the repository through the stored provider, while the
 * static path takes one directly, and both reach the same module method.
 */
package com.pelmevex.riyadhparking.domain.user.di;

import com.pelmevex.riyadhparking.domain.user.repository.UserRepository;
import com.pelmevex.riyadhparking.domain.user.usecase.UpdateUserDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvideUpdateUserDetailsUseCaseFactory implements Factory<UpdateUserDetailsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserUseCasesModule_ProvideUpdateUserDetailsUseCaseFactory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateUserDetailsUseCase get() {
    // Each call reads the provider again and asks the module for a new use case; this class keeps
    // no instance of its own.
    return provideUpdateUserDetailsUseCase(userRepositoryProvider.get());
  }

  public static UserUseCasesModule_ProvideUpdateUserDetailsUseCaseFactory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UserUseCasesModule_ProvideUpdateUserDetailsUseCaseFactory(userRepositoryProvider);
  }

  public static UpdateUserDetailsUseCase provideUpdateUserDetailsUseCase(
      UserRepository repository) {
    // Preconditions turns a null from the module into an exception at the point of provision.
    return Preconditions.checkNotNullFromProvides(UserUseCasesModule.INSTANCE.provideUpdateUserDetailsUseCase(repository));
  }
}
