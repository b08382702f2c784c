/*
 * Supplies GetZoneByIdUseCase to Dagger from an application Context provider and a ZonesRepository
 * provider. Each get() resolves both and hands them to provideGetZoneByIdUseCase, which forwards
 * to the same-named method on ZonesUseCasesModule's shared INSTANCE. create only wraps the
 * providers, and the static method accepts values that are already resolved.
 */
package com.pelmevex.riyadhparking.domain.zones.di;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.zones.repository.ZonesRepository;
import com.pelmevex.riyadhparking.domain.zones.usecase.GetZoneByIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZonesUseCasesModule_ProvideGetZoneByIdUseCaseFactory implements Factory<GetZoneByIdUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ZonesRepository> zonesRepositoryProvider;

  public ZonesUseCasesModule_ProvideGetZoneByIdUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<ZonesRepository> zonesRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.zonesRepositoryProvider = zonesRepositoryProvider;
  }

  @Override
  public GetZoneByIdUseCase get() {
    // Each call queries both providers afresh, context first, and asks the module for a new use
    // case.
    return provideGetZoneByIdUseCase(applicationContextProvider.get(), zonesRepositoryProvider.get());
  }

  public static ZonesUseCasesModule_ProvideGetZoneByIdUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<ZonesRepository> zonesRepositoryProvider) {
    return new ZonesUseCasesModule_ProvideGetZoneByIdUseCaseFactory(applicationContextProvider, zonesRepositoryProvider);
  }

  public static GetZoneByIdUseCase provideGetZoneByIdUseCase(Context applicationContext,
      ZonesRepository zonesRepository) {
    // A null returned by the module is turned into a NullPointerException here rather than passed
    // to the caller.
    return Preconditions.checkNotNullFromProvides(ZonesUseCasesModule.INSTANCE.provideGetZoneByIdUseCase(applicationContext, zonesRepository));
  }
}
