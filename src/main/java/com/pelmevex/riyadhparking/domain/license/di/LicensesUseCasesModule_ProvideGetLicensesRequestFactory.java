/*
 * Dagger factory for GetLicenseUseCase. get() resolves a Context and a LicensesRepository from
 * their providers and passes them to provideGetLicensesRequest on the module singleton. A null
 * result fails fast through checkNotNullFromProvides, so anything depending on this use case never
 * sees null.
 */
package com.pelmevex.riyadhparking.domain.license.di;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.license.repository.LicensesRepository;
import com.pelmevex.riyadhparking.domain.license.usecase.GetLicenseUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LicensesUseCasesModule_ProvideGetLicensesRequestFactory implements Factory<GetLicenseUseCase> {
  /**
   * Stored as a provider, so the Context is resolved only when get() runs, not when the factory is
   * created.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<LicensesRepository> licensesRepositoryProvider;

  public LicensesUseCasesModule_ProvideGetLicensesRequestFactory(
      Provider<Context> applicationContextProvider,
      Provider<LicensesRepository> licensesRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.licensesRepositoryProvider = licensesRepositoryProvider;
  }

  @Override
  public GetLicenseUseCase get() {
    // Resolves the Context before the repository on each call, and the module method runs each
    // time.
    return provideGetLicensesRequest(applicationContextProvider.get(), licensesRepositoryProvider.get());
  }

  public static LicensesUseCasesModule_ProvideGetLicensesRequestFactory create(
      Provider<Context> applicationContextProvider,
      Provider<LicensesRepository> licensesRepositoryProvider) {
    return new LicensesUseCasesModule_ProvideGetLicensesRequestFactory(applicationContextProvider, licensesRepositoryProvider);
  }

  /**
   * Static entry point that takes both dependencies directly; the Context must come first,
   * matching the module method's signature.
   */
  public static GetLicenseUseCase provideGetLicensesRequest(Context applicationContext,
      LicensesRepository licensesRepository) {
    // A null return from the module causes a NullPointerException here, not a null injection.
    return Preconditions.checkNotNullFromProvides(LicensesUseCasesModule.INSTANCE.provideGetLicensesRequest(applicationContext, licensesRepository));
  }
}
