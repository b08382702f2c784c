/*
 * Yields GetManagedAddressesUseCase objects built from a Context and a LicensesRepository, each
 * taken from its own Provider when get() runs. Dagger can hold one factory and call get() whenever
 * the use case is injected. Because get() constructs a new object every time and this class stores
 * none, any sharing of use case instances has to come from outside this factory.
 */
package com.pelmevex.riyadhparking.domain.license.usecase;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.license.repository.LicensesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetManagedAddressesUseCase_Factory implements Factory<GetManagedAddressesUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<LicensesRepository> licensesRepositoryProvider;

  public GetManagedAddressesUseCase_Factory(Provider<Context> contextProvider,
      Provider<LicensesRepository> licensesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.licensesRepositoryProvider = licensesRepositoryProvider;
  }

  @Override
  public GetManagedAddressesUseCase get() {
    return newInstance(contextProvider.get(), licensesRepositoryProvider.get());
  }

  public static GetManagedAddressesUseCase_Factory create(Provider<Context> contextProvider,
      Provider<LicensesRepository> licensesRepositoryProvider) {
    return new GetManagedAddressesUseCase_Factory(contextProvider, licensesRepositoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it can be called directly without any
   * Provider.
   */
  public static GetManagedAddressesUseCase newInstance(Context context,
      LicensesRepository licensesRepository) {
    return new GetManagedAddressesUseCase(context, licensesRepository);
  }
}
