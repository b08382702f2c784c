/*
 * Exposes UtilitiesModule.httpLoggingInterceptor as a stateless Factory. get() delegates to the
 * static method, which calls the module's singleton INSTANCE and rejects a null result.
 */
package com.pelmevex.riyadhparking.presentation.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class UtilitiesModule_HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return httpLoggingInterceptor();
  }

  /**
   * Every call returns the same holder-held factory, because the factory has no dependencies to
   * store.
   */
  public static UtilitiesModule_HttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again, so this method adds no caching of its own.
   */
  public static HttpLoggingInterceptor httpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(UtilitiesModule.INSTANCE.httpLoggingInterceptor());
  }

  private static final class InstanceHolder {
    private static final UtilitiesModule_HttpLoggingInterceptorFactory INSTANCE = new UtilitiesModule_HttpLoggingInterceptorFactory();
  }
}
