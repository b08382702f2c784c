/*
 * Supplies GetVisitorsUseCase objects for injection, combining a Context and a LicensesRepository
 * taken from two stored providers. Building the factory touches neither dependency. Only get()
 * resolves them, context first and then repository, and passes them to newInstance.
 */
package com.pelmevex.riyadhparking.domain.license.usecase;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.license.repository.LicensesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVisitorsUseCase_Factory implements Factory<GetVisitorsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<LicensesRepository> licensesRepositoryProvider;

  public GetVisitorsUseCase_Factory(Provider<Context> contextProvider,
      Provider<LicensesRepository> licensesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.licensesRepositoryProvider = licensesRepositoryProvider;
  }

  @Override
  public GetVisitorsUseCase get() {
    // A new use case is built on every call, so two injections receive distinct objects even if
    // the providers return the same repository.
    return newInstance(contextProvider.get(), licensesRepositoryProvider.get());
  }

  public static GetVisitorsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<LicensesRepository> licensesRepositoryProvider) {
    return new GetVisitorsUseCase_Factory(contextProvider, licensesRepositoryProvider);
  }

  public static GetVisitorsUseCase newInstance(Context context,
      LicensesRepository licensesRepository) {
    return new GetVisitorsUseCase(context, licensesRepository);
  }
}
