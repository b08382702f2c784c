/*
 * Makes ExtendDiscountedTicketUseCase from a TicketRepository alone; unlike the factory for
 * CreateDiscountedTicketUseCase, it injects no PreferencesUtility. get() resolves the repository
 * and hands it to the constructor every time.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase;

import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtendDiscountedTicketUseCase_Factory implements Factory<ExtendDiscountedTicketUseCase> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public ExtendDiscountedTicketUseCase_Factory(
      Provider<TicketRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public ExtendDiscountedTicketUseCase get() {
    // Each call does a fresh repository lookup and builds a fresh use case; whether the repository
    // is shared depends on the provider.
    return newInstance(ticketRepositoryProvider.get());
  }

  public static ExtendDiscountedTicketUseCase_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new ExtendDiscountedTicketUseCase_Factory(ticketRepositoryProvider);
  }

  public static ExtendDiscountedTicketUseCase newInstance(TicketRepository ticketRepository) {
    return new ExtendDiscountedTicketUseCase(ticketRepository);
  }
}
