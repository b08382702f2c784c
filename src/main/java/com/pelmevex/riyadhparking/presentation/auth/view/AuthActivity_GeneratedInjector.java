/*
 * Declares the one method that supplies AuthActivity's injected dependencies.
 */
package com.pelmevex.riyadhparking.presentation.auth.view;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
