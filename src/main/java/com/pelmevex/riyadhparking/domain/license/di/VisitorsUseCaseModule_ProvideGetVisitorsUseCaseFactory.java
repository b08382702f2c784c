/*
 * Dagger factory for GetVisitorsUseCase. get() resolves a Context and a LicensesRepository and
 * forwards them to provideGetVisitorsUseCase on the VisitorsUseCaseModule singleton, which
 * enforces a non-null result.
 */
package com.pelmevex.riyadhparking.domain.license.di;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.license.repository.LicensesRepository;
import com.pelmevex.riyadhparking.domain.license.usecase.GetVisitorsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VisitorsUseCaseModule_ProvideGetVisitorsUseCaseFactory implements Factory<GetVisitorsUseCase> {
  /**
   * Resolved lazily inside get() together with licensesRepositoryProvider; constructing the
   * factory performs no lookups.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<LicensesRepository> licensesRepositoryProvider;

  public VisitorsUseCaseModule_ProvideGetVisitorsUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<LicensesRepository> licensesRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.licensesRepositoryProvider = licensesRepositoryProvider;
  }

  @Override
  public GetVisitorsUseCase get() {
    // Each call resolves both providers again, Context first, and asks the module for a use case
    // again.
    return provideGetVisitorsUseCase(applicationContextProvider.get(), licensesRepositoryProvider.get());
  }

  public static VisitorsUseCaseModule_ProvideGetVisitorsUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<LicensesRepository> licensesRepositoryProvider) {
    return new VisitorsUseCaseModule_ProvideGetVisitorsUseCaseFactory(applicationContextProvider, licensesRepositoryProvider);
  }

  /**
   * Static so the use case can be built from dependencies already at hand, without creating a
   * factory.
   */
  public static GetVisitorsUseCase provideGetVisitorsUseCase(Context applicationContext,
      LicensesRepository licensesRepository) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException
    // instead of an injected null.
    return Preconditions.checkNotNullFromProvides(VisitorsUseCaseModule.INSTANCE.provideGetVisitorsUseCase(applicationContext, licensesRepository));
  }
}
