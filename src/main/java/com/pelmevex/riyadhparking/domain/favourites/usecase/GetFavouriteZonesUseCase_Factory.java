/*
 * Makes GetFavouriteZonesUseCase objects from two providers: an Android Context and a
 * ZonesRepository. Both providers are stored at construction. Each get() reads them, context
 * first, and passes the values to newInstance. newInstance calls the use case constructor, so
 * every call yields a new object.
 */
package com.pelmevex.riyadhparking.domain.favourites.usecase;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.zones.repository.ZonesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavouriteZonesUseCase_Factory implements Factory<GetFavouriteZonesUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<ZonesRepository> zonesRepositoryProvider;

  public GetFavouriteZonesUseCase_Factory(Provider<Context> contextProvider,
      Provider<ZonesRepository> zonesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.zonesRepositoryProvider = zonesRepositoryProvider;
  }

  @Override
  public GetFavouriteZonesUseCase get() {
    // Argument order must match newInstance, with context first and repository second.
    return newInstance(contextProvider.get(), zonesRepositoryProvider.get());
  }

  public static GetFavouriteZonesUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ZonesRepository> zonesRepositoryProvider) {
    return new GetFavouriteZonesUseCase_Factory(contextProvider, zonesRepositoryProvider);
  }

  /**
   * Public and static, so a caller holding both values can build the use case without providers.
   */
  public static GetFavouriteZonesUseCase newInstance(Context context,
      ZonesRepository zonesRepository) {
    return new GetFavouriteZonesUseCase(context, zonesRepository);
  }
}
