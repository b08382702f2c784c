/*
 * Supplies GetNearestZonesUseCase objects to Dagger, built from a Context and a ZonesRepository
 * that each come from their own Provider. The graph calls create once to keep the two providers,
 * then calls get for each request. Both get and outside callers reach the constructor through
 * newInstance.
 */
package com.pelmevex.riyadhparking.domain.zones.usecase;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.zones.repository.ZonesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNearestZonesUseCase_Factory implements Factory<GetNearestZonesUseCase> {
  /**
   * Resolved again on every get, so whether the Context is shared depends on how it is bound, not
   * on this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ZonesRepository> zonesRepositoryProvider;

  public GetNearestZonesUseCase_Factory(Provider<Context> contextProvider,
      Provider<ZonesRepository> zonesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.zonesRepositoryProvider = zonesRepositoryProvider;
  }

  @Override
  public GetNearestZonesUseCase get() {
    // The Context is fetched before the repository because Java evaluates arguments left to right.
    return newInstance(contextProvider.get(), zonesRepositoryProvider.get());
  }

  public static GetNearestZonesUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ZonesRepository> zonesRepositoryProvider) {
    return new GetNearestZonesUseCase_Factory(contextProvider, zonesRepositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case with no Provider at all.
   */
  public static GetNearestZonesUseCase newInstance(Context context,
      ZonesRepository zonesRepository) {
    return new GetNearestZonesUseCase(context, zonesRepository);
  }
}
