/*
 * Yields CreateCheckoutUseCase instances: get() asks the provider for a TicketRepository, then
 * newInstance constructs the use case with it. Every call makes a distinct object, since the
 * constructor runs each time.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase;

import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCheckoutUseCase_Factory implements Factory<CreateCheckoutUseCase> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public CreateCheckoutUseCase_Factory(Provider<TicketRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public CreateCheckoutUseCase get() {
    return newInstance(ticketRepositoryProvider.get());
  }

  public static CreateCheckoutUseCase_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new CreateCheckoutUseCase_Factory(ticketRepositoryProvider);
  }

  /**
   * Takes the repository directly and bypasses the provider; get() delegates here.
   */
  public static CreateCheckoutUseCase newInstance(TicketRepository ticketRepository) {
    return new CreateCheckoutUseCase(ticketRepository);
  }
}
