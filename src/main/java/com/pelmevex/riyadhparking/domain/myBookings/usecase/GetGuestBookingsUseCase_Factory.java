/*
 * Builds GetGuestBookingsUseCase by calling its constructor with a Context and a
 * BookingsRepository, both resolved from providers when get() runs, Context first. Each call
 * yields a new use case. Unlike the BookingsUseCasesModule factory for the same type, this one
 * bypasses the module and applies no null check.
 */
package com.pelmevex.riyadhparking.domain.myBookings.usecase;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.myBookings.repository.BookingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGuestBookingsUseCase_Factory implements Factory<GetGuestBookingsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public GetGuestBookingsUseCase_Factory(Provider<Context> contextProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public GetGuestBookingsUseCase get() {
    return newInstance(contextProvider.get(), bookingsRepositoryProvider.get());
  }

  public static GetGuestBookingsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new GetGuestBookingsUseCase_Factory(contextProvider, bookingsRepositoryProvider);
  }

  /**
   * Static path for callers with ready values, which are passed to the constructor in the same
   * order.
   */
  public static GetGuestBookingsUseCase newInstance(Context context,
      BookingsRepository bookingsRepository) {
    return new GetGuestBookingsUseCase(context, bookingsRepository);
  }
}
