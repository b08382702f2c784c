/*
 * Declares the hook that injects dependencies into an OnboardActivity instance.
 */
package com.pelmevex.riyadhparking.presentation.onboard.view;

public interface OnboardActivity_GeneratedInjector {
  void injectOnboardActivity(OnboardActivity onboardActivity);
}
