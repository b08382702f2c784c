/*
 * Supplies the NotificationReceiveViewModel key string as a Dagger Factory. get() and the static
 * provide() both delegate to KeyModule.provide() and pass the result through a not-null check
 * before returning it.
 */
package com.pelmevex.riyadhparking.presentation.notification.handling.receive.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationReceiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationReceiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationReceiveViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final NotificationReceiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationReceiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
