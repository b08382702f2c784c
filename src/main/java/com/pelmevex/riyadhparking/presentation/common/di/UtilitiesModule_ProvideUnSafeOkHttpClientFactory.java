/*
 * Provides an OkHttpClient by resolving an AuthInterceptor on each get() call and passing it to
 * UtilitiesModule.INSTANCE.provideUnSafeOkHttpClient, with a null check on the result.
 */
package com.pelmevex.riyadhparking.presentation.common.di;

import com.pelmevex.riyadhparking.presentation.common.utils.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class UtilitiesModule_ProvideUnSafeOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The only dependency; read inside get() so the interceptor is resolved per call.
   */
  private final Provider<AuthInterceptor> authInterceptorProvider;

  public UtilitiesModule_ProvideUnSafeOkHttpClientFactory(
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideUnSafeOkHttpClient(authInterceptorProvider.get());
  }

  /**
   * Creates a new factory around the given provider without resolving it.
   */
  public static UtilitiesModule_ProvideUnSafeOkHttpClientFactory create(
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new UtilitiesModule_ProvideUnSafeOkHttpClientFactory(authInterceptorProvider);
  }

  /**
   * The parameter named tokenInterceptor receives the AuthInterceptor resolved in get(); a null
   * client from the module throws.
   */
  public static OkHttpClient provideUnSafeOkHttpClient(AuthInterceptor tokenInterceptor) {
    return Preconditions.checkNotNullFromProvides(UtilitiesModule.INSTANCE.provideUnSafeOkHttpClient(tokenInterceptor));
  }
}
