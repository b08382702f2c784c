/*
 * Supplies GetGuestBookingsUseCase from BookingsUseCasesModule.provideGetGuestBookingsUseCase,
 * using the same Context-then-BookingsRepository inputs as the other use-case factories in this
 * package. get() resolves both providers lazily on every call and create() only stores them. The
 * static method can be called with ready values when no providers are at hand.
 */
package com.pelmevex.riyadhparking.domain.myBookings.di;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.myBookings.repository.BookingsRepository;
import com.pelmevex.riyadhparking.domain.myBookings.usecase.GetGuestBookingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingsUseCasesModule_ProvideGetGuestBookingsUseCaseFactory implements Factory<GetGuestBookingsUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public BookingsUseCasesModule_ProvideGetGuestBookingsUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public GetGuestBookingsUseCase get() {
    // No result is stored, so every call reaches the module method again with freshly resolved
    // inputs.
    return provideGetGuestBookingsUseCase(applicationContextProvider.get(), bookingsRepositoryProvider.get());
  }

  public static BookingsUseCasesModule_ProvideGetGuestBookingsUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new BookingsUseCasesModule_ProvideGetGuestBookingsUseCaseFactory(applicationContextProvider, bookingsRepositoryProvider);
  }

  /**
   * Throws NullPointerException via checkNotNullFromProvides when the module returns null.
   */
  public static GetGuestBookingsUseCase provideGetGuestBookingsUseCase(Context applicationContext,
      BookingsRepository bookingsRepository) {
    return Preconditions.checkNotNullFromProvides(BookingsUseCasesModule.INSTANCE.provideGetGuestBookingsUseCase(applicationContext, bookingsRepository));
  }
}
