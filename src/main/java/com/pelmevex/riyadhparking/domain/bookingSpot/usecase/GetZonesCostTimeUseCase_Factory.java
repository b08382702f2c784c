/*
 * Constructs GetZonesCostTimeUseCase around a ZonesRepository, and it is the only factory here
 * that draws on the zones repository rather than TicketRepository. get() resolves the repository
 * and calls the constructor each time.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase;

import com.pelmevex.riyadhparking.domain.zones.repository.ZonesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetZonesCostTimeUseCase_Factory implements Factory<GetZonesCostTimeUseCase> {
  private final Provider<ZonesRepository> zonesRepositoryProvider;

  public GetZonesCostTimeUseCase_Factory(Provider<ZonesRepository> zonesRepositoryProvider) {
    this.zonesRepositoryProvider = zonesRepositoryProvider;
  }

  @Override
  public GetZonesCostTimeUseCase get() {
    return newInstance(zonesRepositoryProvider.get());
  }

  public static GetZonesCostTimeUseCase_Factory create(
      Provider<ZonesRepository> zonesRepositoryProvider) {
    return new GetZonesCostTimeUseCase_Factory(zonesRepositoryProvider);
  }

  public static GetZonesCostTimeUseCase newInstance(ZonesRepository zonesRepository) {
    // The repository goes straight to the constructor, with no null check, since new never returns
    // null.
    return new GetZonesCostTimeUseCase(zonesRepository);
  }
}
