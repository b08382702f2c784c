/*
 * Builds a new ConfirmTicketUseCase on every get() by resolving a TicketRepository and passing it
 * straight to the constructor.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase;

import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmTicketUseCase_Factory implements Factory<ConfirmTicketUseCase> {
  /**
   * Kept as a provider, so a repository is obtained only when a use case is built, and again for
   * each one.
   */
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public ConfirmTicketUseCase_Factory(Provider<TicketRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public ConfirmTicketUseCase get() {
    return newInstance(ticketRepositoryProvider.get());
  }

  public static ConfirmTicketUseCase_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    // Thin wrapper over the constructor.
    return new ConfirmTicketUseCase_Factory(ticketRepositoryProvider);
  }

  public static ConfirmTicketUseCase newInstance(TicketRepository ticketRepository) {
    return new ConfirmTicketUseCase(ticketRepository);
  }
}
