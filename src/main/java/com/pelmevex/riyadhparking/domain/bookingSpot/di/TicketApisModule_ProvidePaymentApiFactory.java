/*
 * Supplies TicketsApi instances by fetching a Retrofit from its provider and passing it to
 * TicketApisModule's providePaymentApi. get() repeats this on every call and keeps nothing itself.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.di;

import com.pelmevex.riyadhparking.data.remote.TicketsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TicketApisModule_ProvidePaymentApiFactory implements Factory<TicketsApi> {
  /**
   * Held as a provider, so no Retrofit is fetched until get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public TicketApisModule_ProvidePaymentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketsApi get() {
    return providePaymentApi(retrofitProvider.get());
  }

  public static TicketApisModule_ProvidePaymentApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TicketApisModule_ProvidePaymentApiFactory(retrofitProvider);
  }

  public static TicketsApi providePaymentApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a missing API fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(TicketApisModule.INSTANCE.providePaymentApi(retrofit));
  }
}
