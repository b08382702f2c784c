/*
 * Builds GetZonesUseCase objects for Dagger. The providers given to create are stored, both are
 * resolved on each get, and the two results go through newInstance, which is the only place the
 * constructor is invoked.
 */
package com.pelmevex.riyadhparking.domain.zones.usecase;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.zones.repository.ZonesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetZonesUseCase_Factory implements Factory<GetZonesUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * One of the two providers that get reads, queried once per call.
   */
  private final Provider<ZonesRepository> zonesRepositoryProvider;

  public GetZonesUseCase_Factory(Provider<Context> contextProvider,
      Provider<ZonesRepository> zonesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.zonesRepositoryProvider = zonesRepositoryProvider;
  }

  @Override
  public GetZonesUseCase get() {
    // Every call resolves both providers and builds a separate use case, so no instance is kept
    // between calls.
    return newInstance(contextProvider.get(), zonesRepositoryProvider.get());
  }

  public static GetZonesUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ZonesRepository> zonesRepositoryProvider) {
    return new GetZonesUseCase_Factory(contextProvider, zonesRepositoryProvider);
  }

  /**
   * Can be called directly to build the use case from existing objects without going through the
   * providers.
   */
  public static GetZonesUseCase newInstance(Context context, ZonesRepository zonesRepository) {
    return new GetZonesUseCase(context, zonesRepository);
  }
}
