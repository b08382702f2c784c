/*
 * Declares the method through which Hilt injects a ViolationsActivity's members.
 */
package com.pelmevex.riyadhparking.presentation.violations.view;

public interface ViolationsActivity_GeneratedInjector {
  void injectViolationsActivity(ViolationsActivity violationsActivity);
}
