/*
 * Declares the method Hilt calls to inject fields into NotificationService.
 */
package com.pelmevex.riyadhparking.presentation.notification.handling.service;

public interface NotificationService_GeneratedInjector {
  void injectNotificationService(NotificationService notificationService);
}
