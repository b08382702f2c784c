/*
 * Declares the hook that injects dependencies into a PermissionsActivity instance.
 */
package com.pelmevex.riyadhparking.presentation.permissions.view;

public interface PermissionsActivity_GeneratedInjector {
  void injectPermissionsActivity(PermissionsActivity permissionsActivity);
}
