/*
 * Produces GetTicketDetailsUseCase by resolving a Context and a TicketRepository from providers on
 * each get() and passing them to TicketUseCasesModule's provideGetTicketDetailsUseCase. No
 * instance is kept, so two get() calls call the module twice; whether they share objects is up to
 * the module and the providers.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.di;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository;
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GetTicketDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketUseCasesModule_ProvideGetTicketDetailsUseCaseFactory implements Factory<GetTicketDetailsUseCase> {
  /**
   * Both dependencies are stored as providers, so nothing is resolved until the first get().
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<TicketRepository> paymentRepositoryProvider;

  public TicketUseCasesModule_ProvideGetTicketDetailsUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<TicketRepository> paymentRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetTicketDetailsUseCase get() {
    return provideGetTicketDetailsUseCase(applicationContextProvider.get(), paymentRepositoryProvider.get());
  }

  public static TicketUseCasesModule_ProvideGetTicketDetailsUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<TicketRepository> paymentRepositoryProvider) {
    // create and the constructor are interchangeable; create only wraps new.
    return new TicketUseCasesModule_ProvideGetTicketDetailsUseCaseFactory(applicationContextProvider, paymentRepositoryProvider);
  }

  public static GetTicketDetailsUseCase provideGetTicketDetailsUseCase(Context applicationContext,
      TicketRepository paymentRepository) {
    // A null result from the module throws NullPointerException before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(TicketUseCasesModule.INSTANCE.provideGetTicketDetailsUseCase(applicationContext, paymentRepository));
  }
}
