/*
 * Creates ConfirmExtensionTicketUseCase by calling its constructor with a TicketRepository pulled
 * from a provider on each get(). No module method sits in between, so there is no null check: the
 * new expression cannot yield null.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase;

import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmExtensionTicketUseCase_Factory implements Factory<ConfirmExtensionTicketUseCase> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public ConfirmExtensionTicketUseCase_Factory(
      Provider<TicketRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public ConfirmExtensionTicketUseCase get() {
    return newInstance(ticketRepositoryProvider.get());
  }

  public static ConfirmExtensionTicketUseCase_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new ConfirmExtensionTicketUseCase_Factory(ticketRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; get() routes through it too.
   */
  public static ConfirmExtensionTicketUseCase newInstance(TicketRepository ticketRepository) {
    return new ConfirmExtensionTicketUseCase(ticketRepository);
  }
}
