/*
 * Builds TokenRefreshManager from an AuthApi provider and a TokenManager. get() resolves the
 * TokenManager right away, but the AuthApi Provider is passed on unresolved. That leaves it to
 * TokenRefreshManager to decide when, or whether, an AuthApi is obtained.
 */
package com.pelmevex.riyadhparking.presentation.common.utils;

import com.pelmevex.riyadhparking.data.remote.AuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRefreshManager_Factory implements Factory<TokenRefreshManager> {
  private final Provider<AuthApi> authServiceProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public TokenRefreshManager_Factory(Provider<AuthApi> authServiceProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.authServiceProvider = authServiceProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public TokenRefreshManager get() {
    // Only tokenManagerProvider is resolved here. Resolving authServiceProvider at this point
    // instead would change when an AuthApi is first built.
    return newInstance(authServiceProvider, tokenManagerProvider.get());
  }

  public static TokenRefreshManager_Factory create(Provider<AuthApi> authServiceProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new TokenRefreshManager_Factory(authServiceProvider, tokenManagerProvider);
  }

  public static TokenRefreshManager newInstance(Provider<AuthApi> authServiceProvider,
      TokenManager tokenManager) {
    return new TokenRefreshManager(authServiceProvider, tokenManager);
  }
}
