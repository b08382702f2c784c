/*
 * Supplies GetNotificationsUseCase objects from a single application Context provider and leaves
 * construction to NotificationUseCasesModule. get resolves the Context on each call and passes it
 * to the static provideGetNotificationsUseCase, which enforces a non-null result.
 */
package com.pelmevex.riyadhparking.domain.notification.di;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.notification.usecase.GetNotificationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationUseCasesModule_ProvideGetNotificationsUseCaseFactory implements Factory<GetNotificationsUseCase> {
  private final Provider<Context> applicationContextProvider;

  public NotificationUseCasesModule_ProvideGetNotificationsUseCaseFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public GetNotificationsUseCase get() {
    // The Context is looked up when a use case is requested, not when the factory is built, so the
    // provider only has to be ready by the first get call.
    return provideGetNotificationsUseCase(applicationContextProvider.get());
  }

  public static NotificationUseCasesModule_ProvideGetNotificationsUseCaseFactory create(
      Provider<Context> applicationContextProvider) {
    return new NotificationUseCasesModule_ProvideGetNotificationsUseCaseFactory(applicationContextProvider);
  }

  public static GetNotificationsUseCase provideGetNotificationsUseCase(Context applicationContext) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NotificationUseCasesModule.INSTANCE.provideGetNotificationsUseCase(applicationContext));
  }
}
