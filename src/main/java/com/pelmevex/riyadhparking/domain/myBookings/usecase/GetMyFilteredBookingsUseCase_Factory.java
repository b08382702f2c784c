/*
 * Builds GetMyFilteredBookingsUseCase by a direct constructor call, resolving a Context and then a
 * BookingsRepository from the providers stored by create() or the constructor. Every get() creates
 * a new use case. The module-based factory in the di package builds the same type through
 * provideGetFilteredBookingsUseCase instead, with a null check this class does not apply.
 */
package com.pelmevex.riyadhparking.domain.myBookings.usecase;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.myBookings.repository.BookingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyFilteredBookingsUseCase_Factory implements Factory<GetMyFilteredBookingsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public GetMyFilteredBookingsUseCase_Factory(Provider<Context> contextProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public GetMyFilteredBookingsUseCase get() {
    // Providers are resolved only here, so a provider that fails surfaces when get() runs, not
    // when the factory is built.
    return newInstance(contextProvider.get(), bookingsRepositoryProvider.get());
  }

  public static GetMyFilteredBookingsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new GetMyFilteredBookingsUseCase_Factory(contextProvider, bookingsRepositoryProvider);
  }

  public static GetMyFilteredBookingsUseCase newInstance(Context context,
      BookingsRepository bookingsRepository) {
    return new GetMyFilteredBookingsUseCase(context, bookingsRepository);
  }
}
