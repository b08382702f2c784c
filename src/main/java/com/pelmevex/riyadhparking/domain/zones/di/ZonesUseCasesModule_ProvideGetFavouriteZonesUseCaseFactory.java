/*
 * Supplies GetFavouriteZonesUseCase to Dagger from two providers, an application Context and a
 * ZonesRepository. Each get() resolves both and hands them to provideGetFavouriteZonesUseCase,
 * which delegates to the method of the same name on ZonesUseCasesModule's shared INSTANCE. create
 * wraps the providers in a new factory, while the static method can be called directly with
 * already resolved values.
 */
package com.pelmevex.riyadhparking.domain.zones.di;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.favourites.usecase.GetFavouriteZonesUseCase;
import com.pelmevex.riyadhparking.domain.zones.repository.ZonesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZonesUseCasesModule_ProvideGetFavouriteZonesUseCaseFactory implements Factory<GetFavouriteZonesUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ZonesRepository> zonesRepositoryProvider;

  public ZonesUseCasesModule_ProvideGetFavouriteZonesUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<ZonesRepository> zonesRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.zonesRepositoryProvider = zonesRepositoryProvider;
  }

  @Override
  public GetFavouriteZonesUseCase get() {
    // The Context is resolved before the repository, matching the module method's parameter order,
    // and nothing is cached between calls.
    return provideGetFavouriteZonesUseCase(applicationContextProvider.get(), zonesRepositoryProvider.get());
  }

  public static ZonesUseCasesModule_ProvideGetFavouriteZonesUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<ZonesRepository> zonesRepositoryProvider) {
    return new ZonesUseCasesModule_ProvideGetFavouriteZonesUseCaseFactory(applicationContextProvider, zonesRepositoryProvider);
  }

  public static GetFavouriteZonesUseCase provideGetFavouriteZonesUseCase(
      Context applicationContext, ZonesRepository zonesRepository) {
    // checkNotNullFromProvides turns a null returned by the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(ZonesUseCasesModule.INSTANCE.provideGetFavouriteZonesUseCase(applicationContext, zonesRepository));
  }
}
