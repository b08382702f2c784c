/*
 * Supplies GetNearestZonesUseCase to Dagger from an application Context provider and a
 * ZonesRepository provider. Each get() resolves both and passes them to
 * provideGetNearestZonesUseCase, which forwards to the same-named method on ZonesUseCasesModule's
 * shared INSTANCE. create only wraps the providers, and the static method accepts values that are
 * already resolved.
 */
package com.pelmevex.riyadhparking.domain.zones.di;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.zones.repository.ZonesRepository;
import com.pelmevex.riyadhparking.domain.zones.usecase.GetNearestZonesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZonesUseCasesModule_ProvideGetNearestZonesUseCaseFactory implements Factory<GetNearestZonesUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ZonesRepository> zonesRepositoryProvider;

  public ZonesUseCasesModule_ProvideGetNearestZonesUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<ZonesRepository> zonesRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.zonesRepositoryProvider = zonesRepositoryProvider;
  }

  @Override
  public GetNearestZonesUseCase get() {
    // Both providers are asked again on every call, context first, so the module builds a new use
    // case each time.
    return provideGetNearestZonesUseCase(applicationContextProvider.get(), zonesRepositoryProvider.get());
  }

  public static ZonesUseCasesModule_ProvideGetNearestZonesUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<ZonesRepository> zonesRepositoryProvider) {
    return new ZonesUseCasesModule_ProvideGetNearestZonesUseCaseFactory(applicationContextProvider, zonesRepositoryProvider);
  }

  public static GetNearestZonesUseCase provideGetNearestZonesUseCase(
      Context applicationContext, ZonesRepository zonesRepository) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(ZonesUseCasesModule.INSTANCE.provideGetNearestZonesUseCase(applicationContext, zonesRepository));
  }
}
