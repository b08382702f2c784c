/*
 * Declares the method through which Hilt injects fields into a NotificationReceiveActivity.
 */
package com.pelmevex.riyadhparking.presentation.notification.receive.view;

public interface NotificationReceiveActivity_GeneratedInjector {
  void injectNotificationReceiveActivity(NotificationReceiveActivity notificationReceiveActivity);
}
