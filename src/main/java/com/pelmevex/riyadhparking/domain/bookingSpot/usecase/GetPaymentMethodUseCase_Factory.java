/*
 * Creates GetPaymentMethodUseCase from nothing but a Context, fetched from its provider on each
 * get() and handed to the constructor.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentMethodUseCase_Factory implements Factory<GetPaymentMethodUseCase> {
  /**
   * Named for the application context; the factory forwards whatever the provider returns without
   * checking it.
   */
  private final Provider<Context> applicationContextProvider;

  public GetPaymentMethodUseCase_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public GetPaymentMethodUseCase get() {
    return newInstance(applicationContextProvider.get());
  }

  public static GetPaymentMethodUseCase_Factory create(
      Provider<Context> applicationContextProvider) {
    return new GetPaymentMethodUseCase_Factory(applicationContextProvider);
  }

  public static GetPaymentMethodUseCase newInstance(Context applicationContext) {
    // Direct construction, so the result is never null.
    return new GetPaymentMethodUseCase(applicationContext);
  }
}
