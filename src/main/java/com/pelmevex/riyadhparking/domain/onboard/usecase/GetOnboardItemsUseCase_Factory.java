/*
 * Builds GetOnboardItemsUseCase for Dagger by invoking its constructor with the application
 * Context. get() resolves the Context from the stored provider each time and passes it to
 * newInstance. newInstance also lets callers construct the use case from a Context they already
 * hold.
 */
package com.pelmevex.riyadhparking.domain.onboard.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOnboardItemsUseCase_Factory implements Factory<GetOnboardItemsUseCase> {
  private final Provider<Context> applicationContextProvider;

  public GetOnboardItemsUseCase_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public GetOnboardItemsUseCase get() {
    // Each call creates a separate use case instance.
    return newInstance(applicationContextProvider.get());
  }

  public static GetOnboardItemsUseCase_Factory create(
      Provider<Context> applicationContextProvider) {
    return new GetOnboardItemsUseCase_Factory(applicationContextProvider);
  }

  public static GetOnboardItemsUseCase newInstance(Context applicationContext) {
    return new GetOnboardItemsUseCase(applicationContext);
  }
}
