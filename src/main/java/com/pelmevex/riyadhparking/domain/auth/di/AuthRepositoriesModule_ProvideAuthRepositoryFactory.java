/*
 * Builds an AuthRepository for Dagger from a NetworkUtility and an AuthApi. get pulls one value
 * from each provider, network utility first, and passes both to provideAuthRepository, which
 * delegates to the AuthRepositoriesModule singleton and rejects a null result.
 */
package com.pelmevex.riyadhparking.domain.auth.di;

import com.pelmevex.riyadhparking.data.remote.AuthApi;
import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository;
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthRepositoriesModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final Provider<NetworkUtility> networkUtilityProvider;

  private final Provider<AuthApi> authApiProvider;

  public AuthRepositoriesModule_ProvideAuthRepositoryFactory(
      Provider<NetworkUtility> networkUtilityProvider, Provider<AuthApi> authApiProvider) {
    this.networkUtilityProvider = networkUtilityProvider;
    this.authApiProvider = authApiProvider;
  }

  @Override
  public AuthRepository get() {
    // Each call asks both providers again and calls the module method again; nothing is cached
    // here.
    return provideAuthRepository(networkUtilityProvider.get(), authApiProvider.get());
  }

  public static AuthRepositoriesModule_ProvideAuthRepositoryFactory create(
      Provider<NetworkUtility> networkUtilityProvider, Provider<AuthApi> authApiProvider) {
    return new AuthRepositoriesModule_ProvideAuthRepositoryFactory(networkUtilityProvider, authApiProvider);
  }

  public static AuthRepository provideAuthRepository(NetworkUtility networkUtility,
      AuthApi authApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // instead of letting null be injected.
    return Preconditions.checkNotNullFromProvides(AuthRepositoriesModule.INSTANCE.provideAuthRepository(networkUtility, authApi));
  }
}
