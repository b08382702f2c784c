/*
 * Creates GetGuestTicketDetailsUseCase directly from a Context and a TicketRepository, each
 * fetched from its provider whenever get() runs. It mirrors the route through
 * TicketUseCasesModule_ProvideGuestTicketDetailsUseCaseFactory, but calls the constructor rather
 * than a module method, so no null check is applied.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGuestTicketDetailsUseCase_Factory implements Factory<GetGuestTicketDetailsUseCase> {
  /**
   * Whatever Context the provider yields is forwarded unchanged.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TicketRepository> paymentRepositoryProvider;

  public GetGuestTicketDetailsUseCase_Factory(Provider<Context> contextProvider,
      Provider<TicketRepository> paymentRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetGuestTicketDetailsUseCase get() {
    return newInstance(contextProvider.get(), paymentRepositoryProvider.get());
  }

  public static GetGuestTicketDetailsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<TicketRepository> paymentRepositoryProvider) {
    return new GetGuestTicketDetailsUseCase_Factory(contextProvider, paymentRepositoryProvider);
  }

  public static GetGuestTicketDetailsUseCase newInstance(Context context,
      TicketRepository paymentRepository) {
    // Each call produces a new use case; repeated calls with the same arguments still yield
    // distinct objects.
    return new GetGuestTicketDetailsUseCase(context, paymentRepository);
  }
}
