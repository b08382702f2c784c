/*
 * Builds AddNotificationTokenUseCase by calling its constructor directly with a Context and a
 * NotificationsRepository, not through a module method. create captures the two providers, and get
 * resolves both on every call before constructing the use case.
 */
package com.pelmevex.riyadhparking.domain.notification.usecase;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.notification.repository.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNotificationTokenUseCase_Factory implements Factory<AddNotificationTokenUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public AddNotificationTokenUseCase_Factory(Provider<Context> contextProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public AddNotificationTokenUseCase get() {
    // Each call produces a new AddNotificationTokenUseCase, since newInstance always invokes the
    // constructor.
    return newInstance(contextProvider.get(), notificationsRepositoryProvider.get());
  }

  public static AddNotificationTokenUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new AddNotificationTokenUseCase_Factory(contextProvider, notificationsRepositoryProvider);
  }

  public static AddNotificationTokenUseCase newInstance(Context context,
      NotificationsRepository notificationsRepository) {
    // No null check is applied here, because a constructor expression cannot yield null.
    return new AddNotificationTokenUseCase(context, notificationsRepository);
  }
}
