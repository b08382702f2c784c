/*
 * Supplies GuestConfirmTicketUseCase objects through Dagger's Factory interface from a
 * TicketRepository provider stored at construction. Each get call reads the provider once and
 * hands the result to newInstance.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase;

import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestConfirmTicketUseCase_Factory implements Factory<GuestConfirmTicketUseCase> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public GuestConfirmTicketUseCase_Factory(Provider<TicketRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public GuestConfirmTicketUseCase get() {
    // A new use case comes back on every call, because no instance is kept in this factory.
    return newInstance(ticketRepositoryProvider.get());
  }

  public static GuestConfirmTicketUseCase_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new GuestConfirmTicketUseCase_Factory(ticketRepositoryProvider);
  }

  public static GuestConfirmTicketUseCase newInstance(TicketRepository ticketRepository) {
    return new GuestConfirmTicketUseCase(ticketRepository);
  }
}
