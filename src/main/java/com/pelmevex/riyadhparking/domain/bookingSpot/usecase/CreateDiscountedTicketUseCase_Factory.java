/*
 * Assembles CreateDiscountedTicketUseCase from a PreferencesUtility and a TicketRepository. Both
 * are resolved from providers on each get() and passed to the constructor in that order. Because
 * the use case is built directly rather than through a module method, no null check is needed on
 * the result.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateDiscountedTicketUseCase_Factory implements Factory<CreateDiscountedTicketUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  public CreateDiscountedTicketUseCase_Factory(
      Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<TicketRepository> ticketRepositoryProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public CreateDiscountedTicketUseCase get() {
    // Preferences are resolved before the repository, following left-to-right argument evaluation;
    // the constructor takes them in the same order.
    return newInstance(preferencesUtilityProvider.get(), ticketRepositoryProvider.get());
  }

  public static CreateDiscountedTicketUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new CreateDiscountedTicketUseCase_Factory(preferencesUtilityProvider, ticketRepositoryProvider);
  }

  /**
   * Parameter order here must match the constructor: preferences first, repository second.
   */
  public static CreateDiscountedTicketUseCase newInstance(PreferencesUtility preferencesUtility,
      TicketRepository ticketRepository) {
    return new CreateDiscountedTicketUseCase(preferencesUtility, ticketRepository);
  }
}
