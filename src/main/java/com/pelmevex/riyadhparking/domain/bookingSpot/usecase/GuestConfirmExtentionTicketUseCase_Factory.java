/*
 * Supplies GuestConfirmExtentionTicketUseCase objects through Dagger's Factory interface. The
 * constructor keeps a TicketRepository provider, and each get call pulls one repository from it
 * and passes it to newInstance, which runs the use case constructor.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase;

import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestConfirmExtentionTicketUseCase_Factory implements Factory<GuestConfirmExtentionTicketUseCase> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public GuestConfirmExtentionTicketUseCase_Factory(
      Provider<TicketRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public GuestConfirmExtentionTicketUseCase get() {
    // Nothing is cached here, so every call returns a fresh use case; whether the repository it
    // holds is shared depends on how the provider is bound.
    return newInstance(ticketRepositoryProvider.get());
  }

  public static GuestConfirmExtentionTicketUseCase_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new GuestConfirmExtentionTicketUseCase_Factory(ticketRepositoryProvider);
  }

  /**
   * Static so callers that already hold a TicketRepository can build the use case without a
   * provider.
   */
  public static GuestConfirmExtentionTicketUseCase newInstance(TicketRepository ticketRepository) {
    return new GuestConfirmExtentionTicketUseCase(ticketRepository);
  }
}
