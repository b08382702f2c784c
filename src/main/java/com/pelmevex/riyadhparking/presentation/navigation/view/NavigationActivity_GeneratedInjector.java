/*
 * Declares the hook through which Hilt injects dependencies into NavigationActivity.
 */
package com.pelmevex.riyadhparking.presentation.navigation.view;

public interface NavigationActivity_GeneratedInjector {
  void injectNavigationActivity(NavigationActivity navigationActivity);
}
