/*
 * Builds GetGuestCardsUseCase by calling its constructor with a Context and a TicketRepository
 * taken from providers. The module-based factory for the same type passes these same two
 * dependencies through TicketUseCasesModule instead. This one invokes the constructor itself and
 * so performs no null check.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGuestCardsUseCase_Factory implements Factory<GetGuestCardsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  public GetGuestCardsUseCase_Factory(Provider<Context> contextProvider,
      Provider<TicketRepository> ticketRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public GetGuestCardsUseCase get() {
    // The Context is fetched first, then the repository, matching the constructor's parameter
    // order.
    return newInstance(contextProvider.get(), ticketRepositoryProvider.get());
  }

  public static GetGuestCardsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new GetGuestCardsUseCase_Factory(contextProvider, ticketRepositoryProvider);
  }

  public static GetGuestCardsUseCase newInstance(Context context, TicketRepository ticketRepository) {
    return new GetGuestCardsUseCase(context, ticketRepository);
  }
}
