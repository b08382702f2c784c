/*
 * Creates the TokenRefreshManager binding. Unlike the sibling factories, get() resolves only the
 * TokenManager and passes the AuthApi Provider itself to
 * UtilitiesModule.INSTANCE.provideTokenRefreshManager, so the AuthApi is created only when that
 * module code calls get() on it. The result is null-checked.
 */
package com.pelmevex.riyadhparking.presentation.common.di;

import com.pelmevex.riyadhparking.data.remote.AuthApi;
import com.pelmevex.riyadhparking.presentation.common.utils.TokenManager;
import com.pelmevex.riyadhparking.presentation.common.utils.TokenRefreshManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilitiesModule_ProvideTokenRefreshManagerFactory implements Factory<TokenRefreshManager> {
  /**
   * Kept as a Provider all the way into the module, never resolved in this class.
   */
  private final Provider<AuthApi> authServiceProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public UtilitiesModule_ProvideTokenRefreshManagerFactory(
      Provider<AuthApi> authServiceProvider, Provider<TokenManager> tokenManagerProvider) {
    this.authServiceProvider = authServiceProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public TokenRefreshManager get() {
    // Passing the provider instead of calling get() means building a refresh manager does not
    // build an AuthApi at this point.
    return provideTokenRefreshManager(authServiceProvider, tokenManagerProvider.get());
  }

  public static UtilitiesModule_ProvideTokenRefreshManagerFactory create(
      Provider<AuthApi> authServiceProvider, Provider<TokenManager> tokenManagerProvider) {
    return new UtilitiesModule_ProvideTokenRefreshManagerFactory(authServiceProvider, tokenManagerProvider);
  }

  /**
   * The first parameter is the unresolved AuthApi provider and the second is a resolved
   * TokenManager; throws if the module returns null.
   */
  public static TokenRefreshManager provideTokenRefreshManager(
      Provider<AuthApi> authServiceProvider, TokenManager tokenManager) {
    return Preconditions.checkNotNullFromProvides(UtilitiesModule.INSTANCE.provideTokenRefreshManager(authServiceProvider, tokenManager));
  }
}
