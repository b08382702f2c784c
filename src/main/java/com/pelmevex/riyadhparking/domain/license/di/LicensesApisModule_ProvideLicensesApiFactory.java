/*
 * Dagger factory for LicenseApi. get() resolves a Retrofit through its provider and delegates to
 * the module singleton's provideLicensesApi, rejecting a null result.
 */
package com.pelmevex.riyadhparking.domain.license.di;

import com.pelmevex.riyadhparking.data.remote.LicenseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LicensesApisModule_ProvideLicensesApiFactory implements Factory<LicenseApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LicensesApisModule_ProvideLicensesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LicenseApi get() {
    // The Retrofit is resolved afresh on each call, and the module method runs each time.
    return provideLicensesApi(retrofitProvider.get());
  }

  public static LicensesApisModule_ProvideLicensesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LicensesApisModule_ProvideLicensesApiFactory(retrofitProvider);
  }

  /**
   * Static so a caller can supply a Retrofit directly and skip the provider.
   */
  public static LicenseApi provideLicensesApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null LicenseApi never reaches the code that injects it.
    return Preconditions.checkNotNullFromProvides(LicensesApisModule.INSTANCE.provideLicensesApi(retrofit));
  }
}
