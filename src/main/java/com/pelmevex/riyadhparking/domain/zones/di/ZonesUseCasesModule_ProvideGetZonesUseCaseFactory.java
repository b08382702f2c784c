/*
 * Supplies GetZonesUseCase to Dagger from two providers, an application Context and a
 * ZonesRepository. get() resolves both on every call and passes them to provideGetZonesUseCase,
 * which delegates to the same-named method on ZonesUseCasesModule's shared INSTANCE. create wraps
 * the providers in a new factory, and the static method also works with resolved values.
 */
package com.pelmevex.riyadhparking.domain.zones.di;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.zones.repository.ZonesRepository;
import com.pelmevex.riyadhparking.domain.zones.usecase.GetZonesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZonesUseCasesModule_ProvideGetZonesUseCaseFactory implements Factory<GetZonesUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ZonesRepository> zonesRepositoryProvider;

  public ZonesUseCasesModule_ProvideGetZonesUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<ZonesRepository> zonesRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.zonesRepositoryProvider = zonesRepositoryProvider;
  }

  @Override
  public GetZonesUseCase get() {
    // The Context is resolved before the repository to match the module method's parameters, and
    // nothing is cached.
    return provideGetZonesUseCase(applicationContextProvider.get(), zonesRepositoryProvider.get());
  }

  public static ZonesUseCasesModule_ProvideGetZonesUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<ZonesRepository> zonesRepositoryProvider) {
    return new ZonesUseCasesModule_ProvideGetZonesUseCaseFactory(applicationContextProvider, zonesRepositoryProvider);
  }

  public static GetZonesUseCase provideGetZonesUseCase(Context applicationContext,
      ZonesRepository zonesRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(ZonesUseCasesModule.INSTANCE.provideGetZonesUseCase(applicationContext, zonesRepository));
  }
}
