/*
 * Produces GetGuestTicketDetailsUseCase from a Context and a TicketRepository via
 * TicketUseCasesModule's provideGuestTicketDetailsUseCase. The instance method get() pulls fresh
 * values from both providers each time. The static method does the same work for callers that hold
 * the values directly.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.di;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository;
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GetGuestTicketDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketUseCasesModule_ProvideGuestTicketDetailsUseCaseFactory implements Factory<GetGuestTicketDetailsUseCase> {
  /**
   * Holding a provider instead of a Context means no Context is fetched until get() is called.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<TicketRepository> paymentRepositoryProvider;

  public TicketUseCasesModule_ProvideGuestTicketDetailsUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<TicketRepository> paymentRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetGuestTicketDetailsUseCase get() {
    // The Context comes first and the repository second, the same order as the module method's
    // parameters. Swapping them would not compile, since the types differ.
    return provideGuestTicketDetailsUseCase(applicationContextProvider.get(), paymentRepositoryProvider.get());
  }

  public static TicketUseCasesModule_ProvideGuestTicketDetailsUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<TicketRepository> paymentRepositoryProvider) {
    return new TicketUseCasesModule_ProvideGuestTicketDetailsUseCaseFactory(applicationContextProvider, paymentRepositoryProvider);
  }

  public static GetGuestTicketDetailsUseCase provideGuestTicketDetailsUseCase(
      Context applicationContext, TicketRepository paymentRepository) {
    // A null module result raises NullPointerException, so callers can treat the returned use case
    // as non-null.
    return Preconditions.checkNotNullFromProvides(TicketUseCasesModule.INSTANCE.provideGuestTicketDetailsUseCase(applicationContext, paymentRepository));
  }
}
