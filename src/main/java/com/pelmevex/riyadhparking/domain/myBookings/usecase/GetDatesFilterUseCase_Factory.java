/*
 * Builds GetDatesFilterUseCase from one Context: get() resolves the held provider and calls the
 * constructor through newInstance, producing a new object on each call.
 */
package com.pelmevex.riyadhparking.domain.myBookings.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDatesFilterUseCase_Factory implements Factory<GetDatesFilterUseCase> {
  private final Provider<Context> applicationContextProvider;

  public GetDatesFilterUseCase_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public GetDatesFilterUseCase get() {
    return newInstance(applicationContextProvider.get());
  }

  public static GetDatesFilterUseCase_Factory create(
      Provider<Context> applicationContextProvider) {
    return new GetDatesFilterUseCase_Factory(applicationContextProvider);
  }

  /**
   * Static form for a caller that already has a Context; it does no null check on its argument.
   */
  public static GetDatesFilterUseCase newInstance(Context applicationContext) {
    return new GetDatesFilterUseCase(applicationContext);
  }
}
