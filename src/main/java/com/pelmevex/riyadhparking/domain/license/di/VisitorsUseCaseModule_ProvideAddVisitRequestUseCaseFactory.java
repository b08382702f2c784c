/*
 * Dagger factory for AddVisitRequestUseCase. get() resolves a Context and a LicensesRepository
 * from their providers and passes them to provideAddVisitRequestUseCase on the
 * VisitorsUseCaseModule singleton. A null result from the module fails immediately.
 */
package com.pelmevex.riyadhparking.domain.license.di;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.license.repository.LicensesRepository;
import com.pelmevex.riyadhparking.domain.license.usecase.AddVisitRequestUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VisitorsUseCaseModule_ProvideAddVisitRequestUseCaseFactory implements Factory<AddVisitRequestUseCase> {
  /**
   * Kept as a provider, so the Context is looked up on each get() call, not captured at
   * construction.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<LicensesRepository> licensesRepositoryProvider;

  public VisitorsUseCaseModule_ProvideAddVisitRequestUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<LicensesRepository> licensesRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.licensesRepositoryProvider = licensesRepositoryProvider;
  }

  @Override
  public AddVisitRequestUseCase get() {
    // Both providers are resolved again on every call, Context before repository, and the module
    // method runs each time.
    return provideAddVisitRequestUseCase(applicationContextProvider.get(), licensesRepositoryProvider.get());
  }

  public static VisitorsUseCaseModule_ProvideAddVisitRequestUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<LicensesRepository> licensesRepositoryProvider) {
    return new VisitorsUseCaseModule_ProvideAddVisitRequestUseCaseFactory(applicationContextProvider, licensesRepositoryProvider);
  }

  /**
   * Takes both dependencies already resolved; the parameter order must match the module method,
   * which is called as-is.
   */
  public static AddVisitRequestUseCase provideAddVisitRequestUseCase(Context applicationContext,
      LicensesRepository licensesRepository) {
    // Throws a NullPointerException when the module returns null, so the use case is never
    // injected as null.
    return Preconditions.checkNotNullFromProvides(VisitorsUseCaseModule.INSTANCE.provideAddVisitRequestUseCase(applicationContext, licensesRepository));
  }
}
