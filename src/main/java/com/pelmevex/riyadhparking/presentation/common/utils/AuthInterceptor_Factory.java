/*
 * Creates AuthInterceptor objects from two providers, one for TokenManager and one for
 * TokenRefreshManager. get() reads both, token manager first, and passes the results in that order
 * to newInstance, which calls the constructor. create builds the factory from providers, and
 * newInstance builds an interceptor from objects already in hand.
 */
package com.pelmevex.riyadhparking.presentation.common.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<TokenRefreshManager> tokenRefreshManagerProvider;

  public AuthInterceptor_Factory(Provider<TokenManager> tokenManagerProvider,
      Provider<TokenRefreshManager> tokenRefreshManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.tokenRefreshManagerProvider = tokenRefreshManagerProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Both providers are asked again on each call, so an unscoped binding gives every interceptor
    // its own managers.
    return newInstance(tokenManagerProvider.get(), tokenRefreshManagerProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<TokenManager> tokenManagerProvider,
      Provider<TokenRefreshManager> tokenRefreshManagerProvider) {
    return new AuthInterceptor_Factory(tokenManagerProvider, tokenRefreshManagerProvider);
  }

  public static AuthInterceptor newInstance(TokenManager tokenManager,
      TokenRefreshManager tokenRefreshManager) {
    return new AuthInterceptor(tokenManager, tokenRefreshManager);
  }
}
