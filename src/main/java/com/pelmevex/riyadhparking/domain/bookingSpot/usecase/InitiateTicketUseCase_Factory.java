/*
 * Supplies InitiateTicketUseCase objects through Dagger's Factory interface. It takes the same two
 * dependencies as the guest variant, a PreferencesUtility provider and a TicketRepository
 * provider, and get reads both and forwards them through newInstance to the use case constructor.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitiateTicketUseCase_Factory implements Factory<InitiateTicketUseCase> {
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  private final Provider<TicketRepository> paymentRepositoryProvider;

  public InitiateTicketUseCase_Factory(
      Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<TicketRepository> paymentRepositoryProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public InitiateTicketUseCase get() {
    // Arguments go in the order preferences, then repository, which newInstance and the
    // constructor both expect.
    return newInstance(preferencesUtilityProvider.get(), paymentRepositoryProvider.get());
  }

  public static InitiateTicketUseCase_Factory create(
      Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<TicketRepository> paymentRepositoryProvider) {
    return new InitiateTicketUseCase_Factory(preferencesUtilityProvider, paymentRepositoryProvider);
  }

  /**
   * Static builder for callers that already hold both dependencies; it does no provider lookup.
   */
  public static InitiateTicketUseCase newInstance(PreferencesUtility preferencesUtility,
      TicketRepository paymentRepository) {
    return new InitiateTicketUseCase(preferencesUtility, paymentRepository);
  }
}
