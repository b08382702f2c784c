/*
 * Supplies BookingsApi by delegating to the BookingsApisModule singleton: each get() takes a
 * Retrofit from the held provider and passes it to the module's provideBookingsApi, without
 * keeping the result.
 */
package com.pelmevex.riyadhparking.domain.myBookings.di;

import com.pelmevex.riyadhparking.data.remote.BookingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BookingsApisModule_ProvideBookingsApiFactory implements Factory<BookingsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BookingsApisModule_ProvideBookingsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingsApi get() {
    return provideBookingsApi(retrofitProvider.get());
  }

  public static BookingsApisModule_ProvideBookingsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BookingsApisModule_ProvideBookingsApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
   * path only ever yields a non-null BookingsApi.
   */
  public static BookingsApi provideBookingsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BookingsApisModule.INSTANCE.provideBookingsApi(retrofit));
  }
}
