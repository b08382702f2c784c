/*
 * Supplies RequestCheckoutIdUseCase objects through Dagger's Factory interface. It keeps one
 * TicketRepository provider, and each get call reads it and passes the repository to newInstance,
 * which runs the use case constructor.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase;

import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestCheckoutIdUseCase_Factory implements Factory<RequestCheckoutIdUseCase> {
  private final Provider<TicketRepository> paymentRepositoryProvider;

  public RequestCheckoutIdUseCase_Factory(Provider<TicketRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public RequestCheckoutIdUseCase get() {
    // Every call builds a new use case around whatever repository the provider returns at that
    // moment.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static RequestCheckoutIdUseCase_Factory create(
      Provider<TicketRepository> paymentRepositoryProvider) {
    return new RequestCheckoutIdUseCase_Factory(paymentRepositoryProvider);
  }

  public static RequestCheckoutIdUseCase newInstance(TicketRepository paymentRepository) {
    return new RequestCheckoutIdUseCase(paymentRepository);
  }
}
