/*
 * Supplies GuestExtendTicketUseCase objects through Dagger's Factory interface. It holds a
 * provider of TicketRepository, and each get call reads it once and passes the value to
 * newInstance.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase;

import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestExtendTicketUseCase_Factory implements Factory<GuestExtendTicketUseCase> {
  /**
   * Typed as a TicketRepository provider; its value becomes the only constructor argument of the
   * use case.
   */
  private final Provider<TicketRepository> paymentRepositoryProvider;

  public GuestExtendTicketUseCase_Factory(Provider<TicketRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GuestExtendTicketUseCase get() {
    return newInstance(paymentRepositoryProvider.get());
  }

  public static GuestExtendTicketUseCase_Factory create(
      Provider<TicketRepository> paymentRepositoryProvider) {
    return new GuestExtendTicketUseCase_Factory(paymentRepositoryProvider);
  }

  public static GuestExtendTicketUseCase newInstance(TicketRepository paymentRepository) {
    return new GuestExtendTicketUseCase(paymentRepository);
  }
}
