/*
 * Supplies GuestInitiateTicketUseCase objects through Dagger's Factory interface. It stores a
 * PreferencesUtility provider and a TicketRepository provider at construction, and each get call
 * reads both, preferences first, and passes them to newInstance, which calls the use case
 * constructor in that order.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestInitiateTicketUseCase_Factory implements Factory<GuestInitiateTicketUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  /**
   * Holds TicketRepository values despite its name; it is the second argument given to the use
   * case.
   */
  private final Provider<TicketRepository> paymentRepositoryProvider;

  public GuestInitiateTicketUseCase_Factory(
      Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<TicketRepository> paymentRepositoryProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GuestInitiateTicketUseCase get() {
    // Both providers are read on every call and nothing is cached, so each call returns a separate
    // use case.
    return newInstance(preferencesUtilityProvider.get(), paymentRepositoryProvider.get());
  }

  public static GuestInitiateTicketUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<TicketRepository> paymentRepositoryProvider) {
    return new GuestInitiateTicketUseCase_Factory(preferencesUtilityProvider, paymentRepositoryProvider);
  }

  public static GuestInitiateTicketUseCase newInstance(PreferencesUtility preferencesUtility,
      TicketRepository paymentRepository) {
    return new GuestInitiateTicketUseCase(preferencesUtility, paymentRepository);
  }
}
