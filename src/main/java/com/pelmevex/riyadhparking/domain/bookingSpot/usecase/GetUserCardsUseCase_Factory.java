/*
 * Produces GetUserCardsUseCase by passing a TicketRepository, resolved on each get(), to its
 * constructor. Unlike the guest card factories, it needs no Context.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase;

import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserCardsUseCase_Factory implements Factory<GetUserCardsUseCase> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public GetUserCardsUseCase_Factory(Provider<TicketRepository> ticketRepositoryProvider) {
    // The provider is stored, not called; resolution waits for get().
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public GetUserCardsUseCase get() {
    return newInstance(ticketRepositoryProvider.get());
  }

  public static GetUserCardsUseCase_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new GetUserCardsUseCase_Factory(ticketRepositoryProvider);
  }

  public static GetUserCardsUseCase newInstance(TicketRepository ticketRepository) {
    // Returns a new object on every call; the constructor cannot yield null.
    return new GetUserCardsUseCase(ticketRepository);
  }
}
