/*
 * Builds GetNotificationsUseCase through its constructor from one application Context provider,
 * creating a new instance on every get call.
 */
package com.pelmevex.riyadhparking.domain.notification.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationsUseCase_Factory implements Factory<GetNotificationsUseCase> {
  private final Provider<Context> applicationContextProvider;

  public GetNotificationsUseCase_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public GetNotificationsUseCase get() {
    // The Context is resolved at the moment a use case is requested, not when the factory is
    // created.
    return newInstance(applicationContextProvider.get());
  }

  public static GetNotificationsUseCase_Factory create(
      Provider<Context> applicationContextProvider) {
    return new GetNotificationsUseCase_Factory(applicationContextProvider);
  }

  public static GetNotificationsUseCase newInstance(Context applicationContext) {
    return new GetNotificationsUseCase(applicationContext);
  }
}
