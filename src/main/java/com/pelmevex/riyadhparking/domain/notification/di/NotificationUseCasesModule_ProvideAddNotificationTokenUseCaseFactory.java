/*
 * Supplies AddNotificationTokenUseCase objects by taking an application Context and a
 * NotificationsRepository from two providers and handing them to NotificationUseCasesModule's
 * provider method. Callers either build a factory with create and call get, or call the static
 * provideAddNotificationTokenUseCase directly when they already hold both dependencies.
 */
package com.pelmevex.riyadhparking.domain.notification.di;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.notification.repository.NotificationsRepository;
import com.pelmevex.riyadhparking.domain.notification.usecase.AddNotificationTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationUseCasesModule_ProvideAddNotificationTokenUseCaseFactory implements Factory<AddNotificationTokenUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public NotificationUseCasesModule_ProvideAddNotificationTokenUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public AddNotificationTokenUseCase get() {
    // Each call resolves both providers again and builds through the module. Nothing is cached in
    // this class, so whether callers share one use case depends on the module and on how the
    // providers are scoped.
    return provideAddNotificationTokenUseCase(applicationContextProvider.get(), notificationsRepositoryProvider.get());
  }

  public static NotificationUseCasesModule_ProvideAddNotificationTokenUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new NotificationUseCasesModule_ProvideAddNotificationTokenUseCaseFactory(applicationContextProvider, notificationsRepositoryProvider);
  }

  public static AddNotificationTokenUseCase provideAddNotificationTokenUseCase(Context applicationContext,
      NotificationsRepository notificationsRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injected field through this path.
    return Preconditions.checkNotNullFromProvides(NotificationUseCasesModule.INSTANCE.provideAddNotificationTokenUseCase(applicationContext, notificationsRepository));
  }
}
