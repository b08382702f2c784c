/*
 * Supplies GuestExtendDiscountedTicketUseCase objects through Dagger's Factory interface. A
 * TicketRepository provider is kept from construction, and get passes its current value into
 * newInstance, which calls the use case constructor.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase;

import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestExtendDiscountedTicketUseCase_Factory implements Factory<GuestExtendDiscountedTicketUseCase> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public GuestExtendDiscountedTicketUseCase_Factory(
      Provider<TicketRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public GuestExtendDiscountedTicketUseCase get() {
    // Each call builds another use case; this factory keeps no instance between calls.
    return newInstance(ticketRepositoryProvider.get());
  }

  public static GuestExtendDiscountedTicketUseCase_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new GuestExtendDiscountedTicketUseCase_Factory(ticketRepositoryProvider);
  }

  public static GuestExtendDiscountedTicketUseCase newInstance(TicketRepository ticketRepository) {
    return new GuestExtendDiscountedTicketUseCase(ticketRepository);
  }
}
