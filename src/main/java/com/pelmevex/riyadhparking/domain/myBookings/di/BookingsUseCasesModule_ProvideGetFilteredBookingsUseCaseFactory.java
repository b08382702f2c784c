/*
 * Supplies GetMyFilteredBookingsUseCase by calling provideGetFilteredBookingsUseCase on the
 * BookingsUseCasesModule singleton. Both dependencies are taken from providers at get() time,
 * Context first and BookingsRepository second, so building this factory does no work. The module's
 * result passes a null check before it is returned and is not cached.
 */
package com.pelmevex.riyadhparking.domain.myBookings.di;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.myBookings.repository.BookingsRepository;
import com.pelmevex.riyadhparking.domain.myBookings.usecase.GetMyFilteredBookingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingsUseCasesModule_ProvideGetFilteredBookingsUseCaseFactory implements Factory<GetMyFilteredBookingsUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public BookingsUseCasesModule_ProvideGetFilteredBookingsUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public GetMyFilteredBookingsUseCase get() {
    // Each call resolves both providers again, so two calls may return distinct use cases unless
    // the module hands back a shared one.
    return provideGetFilteredBookingsUseCase(applicationContextProvider.get(), bookingsRepositoryProvider.get());
  }

  public static BookingsUseCasesModule_ProvideGetFilteredBookingsUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new BookingsUseCasesModule_ProvideGetFilteredBookingsUseCaseFactory(applicationContextProvider, bookingsRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException at this
   * point.
   */
  public static GetMyFilteredBookingsUseCase provideGetFilteredBookingsUseCase(
      Context applicationContext, BookingsRepository bookingsRepository) {
    return Preconditions.checkNotNullFromProvides(BookingsUseCasesModule.INSTANCE.provideGetFilteredBookingsUseCase(applicationContext, bookingsRepository));
  }
}
