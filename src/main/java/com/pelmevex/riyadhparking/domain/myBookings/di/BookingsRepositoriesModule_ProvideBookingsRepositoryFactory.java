/*
 * Supplies BookingsRepository through BookingsRepositoriesModule.INSTANCE. Each get() call
 * resolves a NetworkUtility and then a BookingsApi from its providers, passes both to the module
 * method and rejects a null result. No instance is kept here, so repeated get() calls repeat the
 * module call.
 */
package com.pelmevex.riyadhparking.domain.myBookings.di;

import com.pelmevex.riyadhparking.data.remote.BookingsApi;
import com.pelmevex.riyadhparking.domain.myBookings.repository.BookingsRepository;
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingsRepositoriesModule_ProvideBookingsRepositoryFactory implements Factory<BookingsRepository> {
  private final Provider<NetworkUtility> networkUtilityProvider;

  private final Provider<BookingsApi> bookingsApiProvider;

  public BookingsRepositoriesModule_ProvideBookingsRepositoryFactory(
      Provider<NetworkUtility> networkUtilityProvider,
      Provider<BookingsApi> bookingsApiProvider) {
    this.networkUtilityProvider = networkUtilityProvider;
    this.bookingsApiProvider = bookingsApiProvider;
  }

  @Override
  public BookingsRepository get() {
    // The NetworkUtility provider is resolved before the BookingsApi provider because Java
    // evaluates arguments left to right.
    return provideBookingsRepository(networkUtilityProvider.get(), bookingsApiProvider.get());
  }

  public static BookingsRepositoriesModule_ProvideBookingsRepositoryFactory create(
      Provider<NetworkUtility> networkUtilityProvider,
      Provider<BookingsApi> bookingsApiProvider) {
    return new BookingsRepositoriesModule_ProvideBookingsRepositoryFactory(networkUtilityProvider, bookingsApiProvider);
  }

  /**
   * A null return from the module method makes checkNotNullFromProvides throw NullPointerException
   * instead of passing null on.
   */
  public static BookingsRepository provideBookingsRepository(NetworkUtility networkUtility,
      BookingsApi bookingsApi) {
    return Preconditions.checkNotNullFromProvides(BookingsRepositoriesModule.INSTANCE.provideBookingsRepository(networkUtility, bookingsApi));
  }
}
