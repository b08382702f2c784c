/*
 * Produces GetGuestCardsUseCase through TicketUseCasesModule's provideGetGuestCardsUseCase,
 * feeding it a Context and a TicketRepository taken from providers at get() time. The static
 * provideGetGuestCardsUseCase lets callers that already hold both values skip the providers while
 * keeping the same null check.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.di;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository;
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GetGuestCardsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketUseCasesModule_ProvideGetGuestCardsUseCaseFactory implements Factory<GetGuestCardsUseCase> {
  /**
   * Whatever Context this provider yields is passed through unchanged; nothing here checks what
   * kind of Context it is.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<TicketRepository> paymentRepositoryProvider;

  public TicketUseCasesModule_ProvideGetGuestCardsUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<TicketRepository> paymentRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetGuestCardsUseCase get() {
    // The Context is resolved before the repository, matching the module method's parameter order.
    return provideGetGuestCardsUseCase(applicationContextProvider.get(), paymentRepositoryProvider.get());
  }

  public static TicketUseCasesModule_ProvideGetGuestCardsUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<TicketRepository> paymentRepositoryProvider) {
    return new TicketUseCasesModule_ProvideGetGuestCardsUseCaseFactory(applicationContextProvider, paymentRepositoryProvider);
  }

  public static GetGuestCardsUseCase provideGetGuestCardsUseCase(Context applicationContext,
      TicketRepository paymentRepository) {
    // Throws NullPointerException if the module returns null instead of a use case.
    return Preconditions.checkNotNullFromProvides(TicketUseCasesModule.INSTANCE.provideGetGuestCardsUseCase(applicationContext, paymentRepository));
  }
}
