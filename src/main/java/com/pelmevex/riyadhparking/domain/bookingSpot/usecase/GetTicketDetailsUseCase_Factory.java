/*
 * Builds GetTicketDetailsUseCase by calling its constructor with a Context and a TicketRepository
 * drawn from providers. It parallels the module factory for the same type. It skips
 * TicketUseCasesModule and its null check, because a constructor call never returns null.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTicketDetailsUseCase_Factory implements Factory<GetTicketDetailsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<TicketRepository> paymentRepositoryProvider;

  public GetTicketDetailsUseCase_Factory(Provider<Context> contextProvider,
      Provider<TicketRepository> paymentRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetTicketDetailsUseCase get() {
    // Each get() draws both dependencies anew and constructs a separate use case.
    return newInstance(contextProvider.get(), paymentRepositoryProvider.get());
  }

  public static GetTicketDetailsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<TicketRepository> paymentRepositoryProvider) {
    return new GetTicketDetailsUseCase_Factory(contextProvider, paymentRepositoryProvider);
  }

  public static GetTicketDetailsUseCase newInstance(Context context,
      TicketRepository paymentRepository) {
    // Argument order matches the constructor: context first, then repository.
    return new GetTicketDetailsUseCase(context, paymentRepository);
  }
}
