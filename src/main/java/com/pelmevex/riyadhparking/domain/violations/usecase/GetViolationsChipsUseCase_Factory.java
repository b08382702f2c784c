/*
 * Builds GetViolationsChipsUseCase objects for Dagger from a single Context provider: each get()
 * resolves it and passes the result to newInstance, which calls the constructor, while create
 * wraps a provider in a new factory.
 */
package com.pelmevex.riyadhparking.domain.violations.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetViolationsChipsUseCase_Factory implements Factory<GetViolationsChipsUseCase> {
  private final Provider<Context> applicationContextProvider;

  public GetViolationsChipsUseCase_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public GetViolationsChipsUseCase get() {
    // No instance is kept between calls, so each call asks the provider again and constructs
    // another use case.
    return newInstance(applicationContextProvider.get());
  }

  public static GetViolationsChipsUseCase_Factory create(
      Provider<Context> applicationContextProvider) {
    return new GetViolationsChipsUseCase_Factory(applicationContextProvider);
  }

  public static GetViolationsChipsUseCase newInstance(Context applicationContext) {
    return new GetViolationsChipsUseCase(applicationContext);
  }
}
