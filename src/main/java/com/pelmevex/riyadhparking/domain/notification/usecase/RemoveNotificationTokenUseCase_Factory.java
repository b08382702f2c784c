/*
 * Builds RemoveNotificationTokenUseCase through its constructor from a Context, a
 * PreferencesUtility and a NotificationsRepository. create captures the three providers. get
 * resolves them on each call and passes them to newInstance, so every request yields a new use
 * case object. Whether the dependencies are shared depends on how each provider is scoped.
 */
package com.pelmevex.riyadhparking.domain.notification.usecase;

import android.content.Context;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.notification.repository.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveNotificationTokenUseCase_Factory implements Factory<RemoveNotificationTokenUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public RemoveNotificationTokenUseCase_Factory(Provider<Context> contextProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesUtilityProvider = preferencesUtilityProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public RemoveNotificationTokenUseCase get() {
    // The three providers are queried left to right before the constructor runs, so an exception
    // from any provider prevents construction.
    return newInstance(contextProvider.get(), preferencesUtilityProvider.get(), notificationsRepositoryProvider.get());
  }

  public static RemoveNotificationTokenUseCase_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new RemoveNotificationTokenUseCase_Factory(contextProvider, preferencesUtilityProvider, notificationsRepositoryProvider);
  }

  public static RemoveNotificationTokenUseCase newInstance(Context context,
      PreferencesUtility preferencesUtility, NotificationsRepository notificationsRepository) {
    // The constructor result needs no null check, unlike the module-based factory for this same
    // type.
    return new RemoveNotificationTokenUseCase(context, preferencesUtility, notificationsRepository);
  }
}
