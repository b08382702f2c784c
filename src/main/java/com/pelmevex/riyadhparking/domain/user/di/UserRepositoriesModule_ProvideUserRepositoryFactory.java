/*
 * Produces a UserRepository by resolving a NetworkUtility and a UserApi from their providers and
 * handing both to UserRepositoriesModule.INSTANCE. The instance get() path and the static
 * provideUserRepository path end in the same module call, so code that already holds both
 * dependencies can skip the providers.
 */
package com.pelmevex.riyadhparking.domain.user.di;

import com.pelmevex.riyadhparking.data.remote.UserApi;
import com.pelmevex.riyadhparking.domain.user.repository.UserRepository;
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserRepositoriesModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<NetworkUtility> networkUtilityProvider;

  private final Provider<UserApi> userApiProvider;

  public UserRepositoriesModule_ProvideUserRepositoryFactory(
      Provider<NetworkUtility> networkUtilityProvider, Provider<UserApi> userApiProvider) {
    this.networkUtilityProvider = networkUtilityProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public UserRepository get() {
    // Both providers are read on each call, network utility first and API second, and the result
    // is whatever the module returns for that pair.
    return provideUserRepository(networkUtilityProvider.get(), userApiProvider.get());
  }

  public static UserRepositoriesModule_ProvideUserRepositoryFactory create(
      Provider<NetworkUtility> networkUtilityProvider, Provider<UserApi> userApiProvider) {
    return new UserRepositoriesModule_ProvideUserRepositoryFactory(networkUtilityProvider, userApiProvider);
  }

  public static UserRepository provideUserRepository(NetworkUtility networkUtility,
      UserApi userApi) {
    // Dagger's Preconditions throws if the module hands back null, so a null repository never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(UserRepositoriesModule.INSTANCE.provideUserRepository(networkUtility, userApi));
  }
}
