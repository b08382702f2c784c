/*
 * Supplies GuestCreateCheckoutUseCase objects through Dagger's Factory interface. It keeps one
 * TicketRepository provider, and get forwards whatever that provider returns to the use case
 * constructor through newInstance.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase;

import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestCreateCheckoutUseCase_Factory implements Factory<GuestCreateCheckoutUseCase> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public GuestCreateCheckoutUseCase_Factory(Provider<TicketRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public GuestCreateCheckoutUseCase get() {
    // The provider is read on each call, not once at construction, so the repository is only
    // resolved when a use case is requested.
    return newInstance(ticketRepositoryProvider.get());
  }

  public static GuestCreateCheckoutUseCase_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new GuestCreateCheckoutUseCase_Factory(ticketRepositoryProvider);
  }

  public static GuestCreateCheckoutUseCase newInstance(TicketRepository ticketRepository) {
    return new GuestCreateCheckoutUseCase(ticketRepository);
  }
}
