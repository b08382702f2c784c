/*
 * Declares one method that a dependency component implements to fill SplashActivity's injected
 * members.
 */
package com.pelmevex.riyadhparking.presentation.splash.view;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
