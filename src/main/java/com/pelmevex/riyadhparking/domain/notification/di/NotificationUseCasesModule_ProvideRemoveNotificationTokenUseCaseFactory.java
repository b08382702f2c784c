/*
 * Supplies RemoveNotificationTokenUseCase objects, which need three dependencies: an application
 * Context, a PreferencesUtility and a NotificationsRepository. create stores the three providers,
 * and get resolves all three on each call. It passes them in that order to the static
 * provideRemoveNotificationTokenUseCase, which delegates to NotificationUseCasesModule and rejects
 * a null result. The static method can be used on its own when the dependencies are already at
 * hand.
 */
package com.pelmevex.riyadhparking.domain.notification.di;

import android.content.Context;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.notification.repository.NotificationsRepository;
import com.pelmevex.riyadhparking.domain.notification.usecase.RemoveNotificationTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationUseCasesModule_ProvideRemoveNotificationTokenUseCaseFactory implements Factory<RemoveNotificationTokenUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public NotificationUseCasesModule_ProvideRemoveNotificationTokenUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.preferencesUtilityProvider = preferencesUtilityProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public RemoveNotificationTokenUseCase get() {
    // All three providers are queried before the module method runs, so an exception from any of
    // them stops construction before the module is reached. Nothing is cached, so each call asks
    // the module again.
    return provideRemoveNotificationTokenUseCase(applicationContextProvider.get(), preferencesUtilityProvider.get(), notificationsRepositoryProvider.get());
  }

  public static NotificationUseCasesModule_ProvideRemoveNotificationTokenUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new NotificationUseCasesModule_ProvideRemoveNotificationTokenUseCaseFactory(applicationContextProvider, preferencesUtilityProvider, notificationsRepositoryProvider);
  }

  public static RemoveNotificationTokenUseCase provideRemoveNotificationTokenUseCase(
      Context applicationContext, PreferencesUtility preferencesUtility,
      NotificationsRepository notificationsRepository) {
    // A NullPointerException is thrown if the module returns null, so
    // RemoveNotificationTokenUseCase values obtained through this path are never null.
    return Preconditions.checkNotNullFromProvides(NotificationUseCasesModule.INSTANCE.provideRemoveNotificationTokenUseCase(applicationContext, preferencesUtility, notificationsRepository));
  }
}
