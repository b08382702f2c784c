/*
 * Builds GetMyBookingChipsUseCase from one Context, resolving the held provider on each get() and
 * passing the value to the constructor through newInstance, so no instance is reused.
 */
package com.pelmevex.riyadhparking.domain.myBookings.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyBookingChipsUseCase_Factory implements Factory<GetMyBookingChipsUseCase> {
  private final Provider<Context> applicationContextProvider;

  public GetMyBookingChipsUseCase_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public GetMyBookingChipsUseCase get() {
    return newInstance(applicationContextProvider.get());
  }

  /**
   * Only stores the provider; the Context is not resolved until get() is called.
   */
  public static GetMyBookingChipsUseCase_Factory create(
      Provider<Context> applicationContextProvider) {
    return new GetMyBookingChipsUseCase_Factory(applicationContextProvider);
  }

  public static GetMyBookingChipsUseCase newInstance(Context applicationContext) {
    return new GetMyBookingChipsUseCase(applicationContext);
  }
}
