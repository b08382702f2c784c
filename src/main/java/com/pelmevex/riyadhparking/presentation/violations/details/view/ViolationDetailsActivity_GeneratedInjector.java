/*
 * Declares the single method through which Hilt injects the members of a ViolationDetailsActivity.
 */
package com.pelmevex.riyadhparking.presentation.violations.details.view;

public interface ViolationDetailsActivity_GeneratedInjector {
  void injectViolationDetailsActivity(ViolationDetailsActivity violationDetailsActivity);
}
