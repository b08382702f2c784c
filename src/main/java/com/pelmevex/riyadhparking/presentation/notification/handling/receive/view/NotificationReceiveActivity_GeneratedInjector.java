/*
 * Declares the method Hilt calls to inject dependencies into NotificationReceiveActivity.
 */
package com.pelmevex.riyadhparking.presentation.notification.handling.receive.view;

public interface NotificationReceiveActivity_GeneratedInjector {
  void injectNotificationReceiveActivity(NotificationReceiveActivity notificationReceiveActivity);
}
