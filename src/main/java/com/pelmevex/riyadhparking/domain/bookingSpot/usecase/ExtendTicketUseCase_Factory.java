/*
 * Constructs ExtendTicketUseCase around a TicketRepository obtained from its provider each time
 * get() runs. The static newInstance does the construction, so a caller that already holds a
 * repository can use it without a provider.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase;

import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtendTicketUseCase_Factory implements Factory<ExtendTicketUseCase> {
  /**
   * Read only inside get(); newInstance bypasses it.
   */
  private final Provider<TicketRepository> paymentRepositoryProvider;

  public ExtendTicketUseCase_Factory(Provider<TicketRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public ExtendTicketUseCase get() {
    return newInstance(paymentRepositoryProvider.get());
  }

  public static ExtendTicketUseCase_Factory create(
      Provider<TicketRepository> paymentRepositoryProvider) {
    return new ExtendTicketUseCase_Factory(paymentRepositoryProvider);
  }

  public static ExtendTicketUseCase newInstance(TicketRepository paymentRepository) {
    // The constructor call cannot return null, so no precondition check follows.
    return new ExtendTicketUseCase(paymentRepository);
  }
}
