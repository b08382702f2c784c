/*
 * Produces the GetLookupsUseCase binding by passing a Context and a LookupsRepository to
 * LookupsUseCasesModule.INSTANCE.provideGetLookupsUseCase. The factory stores the two providers
 * and resolves them only when get() runs. It returns whatever the module builds after a non-null
 * check.
 */
package com.pelmevex.riyadhparking.domain.lookups.di;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.lookups.repository.LookupsRepository;
import com.pelmevex.riyadhparking.domain.lookups.usecase.GetLookupsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LookupsUseCasesModule_ProvideGetLookupsUseCaseFactory implements Factory<GetLookupsUseCase> {
  /**
   * The field's type is a plain Context, so the binding that feeds this provider decides which
   * context arrives.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<LookupsRepository> lookupsRepositoryProvider;

  public LookupsUseCasesModule_ProvideGetLookupsUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<LookupsRepository> lookupsRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.lookupsRepositoryProvider = lookupsRepositoryProvider;
  }

  @Override
  public GetLookupsUseCase get() {
    return provideGetLookupsUseCase(applicationContextProvider.get(), lookupsRepositoryProvider.get());
  }

  public static LookupsUseCasesModule_ProvideGetLookupsUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<LookupsRepository> lookupsRepositoryProvider) {
    return new LookupsUseCasesModule_ProvideGetLookupsUseCaseFactory(applicationContextProvider, lookupsRepositoryProvider);
  }

  public static GetLookupsUseCase provideGetLookupsUseCase(Context applicationContext,
      LookupsRepository lookupsRepository) {
    // Throws a NullPointerException when the module method returns null, instead of injecting a
    // null use case.
    return Preconditions.checkNotNullFromProvides(LookupsUseCasesModule.INSTANCE.provideGetLookupsUseCase(applicationContext, lookupsRepository));
  }
}
