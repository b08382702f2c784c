/*
 * Supplies GuestCreateDiscountedTicketUseCase objects, the first factory here with two
 * dependencies: a PreferencesUtility provider and a TicketRepository provider. Both are stored at
 * construction, and each get call reads them once and passes the results to newInstance, which
 * forwards them to the use case constructor in the same order.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestCreateDiscountedTicketUseCase_Factory implements Factory<GuestCreateDiscountedTicketUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  public GuestCreateDiscountedTicketUseCase_Factory(
      Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<TicketRepository> ticketRepositoryProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public GuestCreateDiscountedTicketUseCase get() {
    // Preferences come first and the repository second; the order must match newInstance and the
    // use case constructor, or the call will not compile.
    return newInstance(preferencesUtilityProvider.get(), ticketRepositoryProvider.get());
  }

  public static GuestCreateDiscountedTicketUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new GuestCreateDiscountedTicketUseCase_Factory(preferencesUtilityProvider, ticketRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies, so it builds the use case directly with no provider
   * involved.
   */
  public static GuestCreateDiscountedTicketUseCase newInstance(
      PreferencesUtility preferencesUtility, TicketRepository ticketRepository) {
    return new GuestCreateDiscountedTicketUseCase(preferencesUtility, ticketRepository);
  }
}
