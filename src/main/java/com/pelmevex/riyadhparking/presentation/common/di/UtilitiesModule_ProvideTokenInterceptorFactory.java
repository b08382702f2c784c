/*
 * Builds the AuthInterceptor binding from a TokenManager and a TokenRefreshManager. get() resolves
 * both providers on each call and forwards them to
 * UtilitiesModule.INSTANCE.provideTokenInterceptor, rejecting a null result. The
 * TokenRefreshManager factory also takes a TokenManager, so both of this interceptor's inputs
 * depend on the TokenManager binding.
 */
package com.pelmevex.riyadhparking.presentation.common.di;

import com.pelmevex.riyadhparking.presentation.common.utils.AuthInterceptor;
import com.pelmevex.riyadhparking.presentation.common.utils.TokenManager;
import com.pelmevex.riyadhparking.presentation.common.utils.TokenRefreshManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilitiesModule_ProvideTokenInterceptorFactory implements Factory<AuthInterceptor> {
  /**
   * Resolved first in get(), before the refresh manager.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * The refresh manager binding itself needs a TokenManager and an AuthApi provider.
   */
  private final Provider<TokenRefreshManager> tokenRefreshManagerProvider;

  public UtilitiesModule_ProvideTokenInterceptorFactory(
      Provider<TokenManager> tokenManagerProvider,
      Provider<TokenRefreshManager> tokenRefreshManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.tokenRefreshManagerProvider = tokenRefreshManagerProvider;
  }

  @Override
  public AuthInterceptor get() {
    return provideTokenInterceptor(tokenManagerProvider.get(), tokenRefreshManagerProvider.get());
  }

  /**
   * Stores the providers without querying them, so building this factory does not create a
   * TokenManager or a TokenRefreshManager.
   */
  public static UtilitiesModule_ProvideTokenInterceptorFactory create(
      Provider<TokenManager> tokenManagerProvider,
      Provider<TokenRefreshManager> tokenRefreshManagerProvider) {
    return new UtilitiesModule_ProvideTokenInterceptorFactory(tokenManagerProvider, tokenRefreshManagerProvider);
  }

  /**
   * Passes the already resolved managers to the module in the order token manager, then refresh
   * manager; throws if the module returns null.
   */
  public static AuthInterceptor provideTokenInterceptor(TokenManager tokenManager,
      TokenRefreshManager tokenRefreshManager) {
    return Preconditions.checkNotNullFromProvides(UtilitiesModule.INSTANCE.provideTokenInterceptor(tokenManager, tokenRefreshManager));
  }
}
