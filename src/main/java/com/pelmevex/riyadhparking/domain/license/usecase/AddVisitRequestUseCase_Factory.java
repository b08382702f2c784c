/*
 * Produces AddVisitRequestUseCase objects, which need both an Android Context and a
 * LicensesRepository. The constructor only saves the two providers, and get() queries them
 * together, so neither dependency is looked up until a use case is actually requested.
 */
package com.pelmevex.riyadhparking.domain.license.usecase;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.license.repository.LicensesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVisitRequestUseCase_Factory implements Factory<AddVisitRequestUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<LicensesRepository> licensesRepositoryProvider;

  public AddVisitRequestUseCase_Factory(Provider<Context> contextProvider,
      Provider<LicensesRepository> licensesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.licensesRepositoryProvider = licensesRepositoryProvider;
  }

  @Override
  public AddVisitRequestUseCase get() {
    // The context is fetched before the repository, matching the constructor's parameter order,
    // and each call yields a new use case.
    return newInstance(contextProvider.get(), licensesRepositoryProvider.get());
  }

  public static AddVisitRequestUseCase_Factory create(Provider<Context> contextProvider,
      Provider<LicensesRepository> licensesRepositoryProvider) {
    return new AddVisitRequestUseCase_Factory(contextProvider, licensesRepositoryProvider);
  }

  public static AddVisitRequestUseCase newInstance(Context context,
      LicensesRepository licensesRepository) {
    return new AddVisitRequestUseCase(context, licensesRepository);
  }
}
