/*
 * Builds GetZoneByIdUseCase objects for Dagger from a Context provider and a ZonesRepository
 * provider. Those providers are stored at construction and asked for fresh values on each get,
 * which hands both values to newInstance, and newInstance alone calls the constructor.
 */
package com.pelmevex.riyadhparking.domain.zones.usecase;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.zones.repository.ZonesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetZoneByIdUseCase_Factory implements Factory<GetZoneByIdUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * Final, so the provider this factory reads cannot change after construction.
   */
  private final Provider<ZonesRepository> zonesRepositoryProvider;

  public GetZoneByIdUseCase_Factory(Provider<Context> contextProvider,
      Provider<ZonesRepository> zonesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.zonesRepositoryProvider = zonesRepositoryProvider;
  }

  @Override
  public GetZoneByIdUseCase get() {
    // Produces a new use case on every call, since nothing here caches the result.
    return newInstance(contextProvider.get(), zonesRepositoryProvider.get());
  }

  public static GetZoneByIdUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ZonesRepository> zonesRepositoryProvider) {
    return new GetZoneByIdUseCase_Factory(contextProvider, zonesRepositoryProvider);
  }

  /**
   * Takes both dependencies in the same order as the constructor: context first, then repository.
   */
  public static GetZoneByIdUseCase newInstance(Context context, ZonesRepository zonesRepository) {
    return new GetZoneByIdUseCase(context, zonesRepository);
  }
}
