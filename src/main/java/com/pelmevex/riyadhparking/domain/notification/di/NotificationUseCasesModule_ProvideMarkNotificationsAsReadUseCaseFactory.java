/*
 * Supplies MarkNotificationAsReadUseCase objects from NotificationUseCasesModule. The module
 * method needs no inputs, so one factory instance serves every caller.
 */
package com.pelmevex.riyadhparking.domain.notification.di;

import com.pelmevex.riyadhparking.domain.notification.usecase.MarkNotificationAsReadUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationUseCasesModule_ProvideMarkNotificationsAsReadUseCaseFactory implements Factory<MarkNotificationAsReadUseCase> {
  @Override
  public MarkNotificationAsReadUseCase get() {
    return provideMarkNotificationsAsReadUseCase();
  }

  public static NotificationUseCasesModule_ProvideMarkNotificationsAsReadUseCaseFactory create(
      ) {
    // create returns the one shared factory instead of allocating a new one. Sharing works because
    // the class has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static MarkNotificationAsReadUseCase provideMarkNotificationsAsReadUseCase() {
    return Preconditions.checkNotNullFromProvides(NotificationUseCasesModule.INSTANCE.provideMarkNotificationsAsReadUseCase());
  }

  /**
   * The JVM initializes this holder class only when INSTANCE is first read, and it does so exactly
   * once even under concurrent first calls, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final NotificationUseCasesModule_ProvideMarkNotificationsAsReadUseCaseFactory INSTANCE = new NotificationUseCasesModule_ProvideMarkNotificationsAsReadUseCaseFactory();
  }
}
