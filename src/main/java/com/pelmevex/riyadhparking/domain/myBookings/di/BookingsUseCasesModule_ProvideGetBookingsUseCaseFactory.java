/*
 * Supplies GetMyBookingsUseCase through BookingsUseCasesModule.INSTANCE rather than through the
 * use case's own constructor. Each get() resolves the Context and BookingsRepository providers in
 * that order and hands both to provideGetBookingsUseCase. The result is checked for null, and
 * nothing is stored between calls.
 */
package com.pelmevex.riyadhparking.domain.myBookings.di;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.myBookings.repository.BookingsRepository;
import com.pelmevex.riyadhparking.domain.myBookings.usecase.GetMyBookingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingsUseCasesModule_ProvideGetBookingsUseCaseFactory implements Factory<GetMyBookingsUseCase> {
  /**
   * The factory holds only this provider and never the Context itself, so the Context is read
   * afresh on every get().
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public BookingsUseCasesModule_ProvideGetBookingsUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public GetMyBookingsUseCase get() {
    return provideGetBookingsUseCase(applicationContextProvider.get(), bookingsRepositoryProvider.get());
  }

  public static BookingsUseCasesModule_ProvideGetBookingsUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new BookingsUseCasesModule_ProvideGetBookingsUseCaseFactory(applicationContextProvider, bookingsRepositoryProvider);
  }

  /**
   * Static form for callers that already hold both values; a null result from the module becomes a
   * NullPointerException via checkNotNullFromProvides.
   */
  public static GetMyBookingsUseCase provideGetBookingsUseCase(Context applicationContext,
      BookingsRepository bookingsRepository) {
    return Preconditions.checkNotNullFromProvides(BookingsUseCasesModule.INSTANCE.provideGetBookingsUseCase(applicationContext, bookingsRepository));
  }
}
