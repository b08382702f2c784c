/*
 * Declares the method Hilt calls to inject dependencies into NotificationsFragment.
 */
package com.pelmevex.riyadhparking.presentation.notification.screen.view;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
