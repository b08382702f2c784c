/*
 * Produces DeleteFavouriteZoneUseCase instances from a ZonesRepository that a stored Provider
 * supplies. Each get() resolves the provider again and hands the repository to newInstance, so
 * this factory keeps no use case between calls.
 */
package com.pelmevex.riyadhparking.domain.favourites.usecase;

import com.pelmevex.riyadhparking.domain.zones.repository.ZonesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteFavouriteZoneUseCase_Factory implements Factory<DeleteFavouriteZoneUseCase> {
  private final Provider<ZonesRepository> zonesRepositoryProvider;

  public DeleteFavouriteZoneUseCase_Factory(Provider<ZonesRepository> zonesRepositoryProvider) {
    this.zonesRepositoryProvider = zonesRepositoryProvider;
  }

  @Override
  public DeleteFavouriteZoneUseCase get() {
    return newInstance(zonesRepositoryProvider.get());
  }

  /**
   * create() only wraps the constructor, so both give an equivalent factory.
   */
  public static DeleteFavouriteZoneUseCase_Factory create(
      Provider<ZonesRepository> zonesRepositoryProvider) {
    return new DeleteFavouriteZoneUseCase_Factory(zonesRepositoryProvider);
  }

  /**
   * The repository is passed through as it is, with no null check here.
   */
  public static DeleteFavouriteZoneUseCase newInstance(ZonesRepository zonesRepository) {
    return new DeleteFavouriteZoneUseCase(zonesRepository);
  }
}
