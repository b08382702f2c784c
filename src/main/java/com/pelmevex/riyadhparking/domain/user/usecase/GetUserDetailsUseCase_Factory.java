/*
 * Builds GetUserDetailsUseCase through its own constructor, taking the UserRepository from the
 * stored provider; unlike the module factory for the same type, no module method is involved.
 */
package com.pelmevex.riyadhparking.domain.user.usecase;

import com.pelmevex.riyadhparking.domain.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserDetailsUseCase_Factory implements Factory<GetUserDetailsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserDetailsUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserDetailsUseCase get() {
    // Each call resolves the repository again and constructs a new use case.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserDetailsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserDetailsUseCase_Factory(userRepositoryProvider);
  }

  /**
   * The constructor is called directly, so no Preconditions check wraps the result here.
   */
  public static GetUserDetailsUseCase newInstance(UserRepository userRepository) {
    return new GetUserDetailsUseCase(userRepository);
  }
}
