/*
 * Builds GetMyBookingsUseCase straight from its constructor, taking a Context and then a
 * BookingsRepository from the held providers on each get(). The BookingsUseCasesModule factory
 * also yields GetMyBookingsUseCase, but it goes through the module method and a null check. This
 * one does neither and returns a new object on every call.
 */
package com.pelmevex.riyadhparking.domain.myBookings.usecase;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.myBookings.repository.BookingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyBookingsUseCase_Factory implements Factory<GetMyBookingsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public GetMyBookingsUseCase_Factory(Provider<Context> contextProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public GetMyBookingsUseCase get() {
    return newInstance(contextProvider.get(), bookingsRepositoryProvider.get());
  }

  public static GetMyBookingsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new GetMyBookingsUseCase_Factory(contextProvider, bookingsRepositoryProvider);
  }

  /**
   * Same constructor call without providers, for callers that already hold both values.
   */
  public static GetMyBookingsUseCase newInstance(Context context,
      BookingsRepository bookingsRepository) {
    return new GetMyBookingsUseCase(context, bookingsRepository);
  }
}
