/*
 * Builds a TicketRepository from a NetworkUtility and a TicketsApi, both fetched from providers
 * only when get() runs. It hands them to TicketRepositoriesModule's providePaymentRepository and
 * rejects a null result. Each get() repeats the whole chain, so any sharing of instances comes
 * from the providers and the module, not from this class.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.di;

import com.pelmevex.riyadhparking.data.remote.TicketsApi;
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository;
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketRepositoriesModule_ProvidePaymentRepositoryFactory implements Factory<TicketRepository> {
  private final Provider<NetworkUtility> networkUtilityProvider;

  private final Provider<TicketsApi> ticketsApiProvider;

  public TicketRepositoriesModule_ProvidePaymentRepositoryFactory(
      Provider<NetworkUtility> networkUtilityProvider, Provider<TicketsApi> ticketsApiProvider) {
    this.networkUtilityProvider = networkUtilityProvider;
    this.ticketsApiProvider = ticketsApiProvider;
  }

  @Override
  public TicketRepository get() {
    // Java evaluates arguments left to right, so the NetworkUtility provider is asked before the
    // TicketsApi provider.
    return providePaymentRepository(networkUtilityProvider.get(), ticketsApiProvider.get());
  }

  public static TicketRepositoriesModule_ProvidePaymentRepositoryFactory create(
      Provider<NetworkUtility> networkUtilityProvider, Provider<TicketsApi> ticketsApiProvider) {
    // Only wraps the constructor; both ways of building the factory are equivalent.
    return new TicketRepositoriesModule_ProvidePaymentRepositoryFactory(networkUtilityProvider, ticketsApiProvider);
  }

  public static TicketRepository providePaymentRepository(NetworkUtility networkUtility,
      TicketsApi ticketsApi) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(TicketRepositoriesModule.INSTANCE.providePaymentRepository(networkUtility, ticketsApi));
  }
}
