/*
 * Builds AddFavouriteZoneUseCase objects for Dagger from a ZonesRepository provider. The provider
 * is stored at construction and read on each get(), which passes the repository to newInstance.
 * newInstance calls the constructor directly, so every get() returns a fresh use case.
 */
package com.pelmevex.riyadhparking.domain.favourites.usecase;

import com.pelmevex.riyadhparking.domain.zones.repository.ZonesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFavouriteZoneUseCase_Factory implements Factory<AddFavouriteZoneUseCase> {
  private final Provider<ZonesRepository> zonesRepositoryProvider;

  public AddFavouriteZoneUseCase_Factory(Provider<ZonesRepository> zonesRepositoryProvider) {
    this.zonesRepositoryProvider = zonesRepositoryProvider;
  }

  @Override
  public AddFavouriteZoneUseCase get() {
    return newInstance(zonesRepositoryProvider.get());
  }

  public static AddFavouriteZoneUseCase_Factory create(
      Provider<ZonesRepository> zonesRepositoryProvider) {
    return new AddFavouriteZoneUseCase_Factory(zonesRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; it skips the provider entirely.
   */
  public static AddFavouriteZoneUseCase newInstance(ZonesRepository zonesRepository) {
    return new AddFavouriteZoneUseCase(zonesRepository);
  }
}
