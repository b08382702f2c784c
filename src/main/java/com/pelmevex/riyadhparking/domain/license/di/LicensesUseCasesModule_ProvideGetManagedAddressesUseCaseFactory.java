/*
 * Dagger factory for GetManagedAddressesUseCase. get() resolves a Context and a
 * LicensesRepository, then provideGetManagedAddressesUseCase forwards them to the module singleton
 * and checks the result for null. Nothing is resolved until get() is called, and every call
 * repeats both lookups.
 */
package com.pelmevex.riyadhparking.domain.license.di;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.license.repository.LicensesRepository;
import com.pelmevex.riyadhparking.domain.license.usecase.GetManagedAddressesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LicensesUseCasesModule_ProvideGetManagedAddressesUseCaseFactory implements Factory<GetManagedAddressesUseCase> {
  /**
   * Paired with licensesRepositoryProvider below; both are read only inside get().
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<LicensesRepository> licensesRepositoryProvider;

  public LicensesUseCasesModule_ProvideGetManagedAddressesUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<LicensesRepository> licensesRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.licensesRepositoryProvider = licensesRepositoryProvider;
  }

  @Override
  public GetManagedAddressesUseCase get() {
    // Each call resolves both providers, Context first, and asks the module to build the use case
    // again.
    return provideGetManagedAddressesUseCase(applicationContextProvider.get(), licensesRepositoryProvider.get());
  }

  public static LicensesUseCasesModule_ProvideGetManagedAddressesUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<LicensesRepository> licensesRepositoryProvider) {
    return new LicensesUseCasesModule_ProvideGetManagedAddressesUseCaseFactory(applicationContextProvider, licensesRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a Context and a repository, skipping the providers.
   */
  public static GetManagedAddressesUseCase provideGetManagedAddressesUseCase(
      Context applicationContext, LicensesRepository licensesRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this never hands back null.
    return Preconditions.checkNotNullFromProvides(LicensesUseCasesModule.INSTANCE.provideGetManagedAddressesUseCase(applicationContext, licensesRepository));
  }
}
