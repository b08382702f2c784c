/*
 * Produces RequestCheckoutIdUseCase from a single TicketRepository by calling
 * TicketUseCasesModule's provideRequestCheckoutIdUseCase. Unlike the other use-case module
 * factories here, it takes no Context.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.di;

import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository;
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.RequestCheckoutIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketUseCasesModule_ProvideRequestCheckoutIdUseCaseFactory implements Factory<RequestCheckoutIdUseCase> {
  /**
   * This is the only dependency; it is fetched once per get() call.
   */
  private final Provider<TicketRepository> paymentRepositoryProvider;

  public TicketUseCasesModule_ProvideRequestCheckoutIdUseCaseFactory(
      Provider<TicketRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public RequestCheckoutIdUseCase get() {
    // Each get() reaches the provider and the module again, with no caching in this class.
    return provideRequestCheckoutIdUseCase(paymentRepositoryProvider.get());
  }

  public static TicketUseCasesModule_ProvideRequestCheckoutIdUseCaseFactory create(
      Provider<TicketRepository> paymentRepositoryProvider) {
    return new TicketUseCasesModule_ProvideRequestCheckoutIdUseCaseFactory(paymentRepositoryProvider);
  }

  public static RequestCheckoutIdUseCase provideRequestCheckoutIdUseCase(
      TicketRepository paymentRepository) {
    // A null from the module surfaces as NullPointerException here.
    return Preconditions.checkNotNullFromProvides(TicketUseCasesModule.INSTANCE.provideRequestCheckoutIdUseCase(paymentRepository));
  }
}
