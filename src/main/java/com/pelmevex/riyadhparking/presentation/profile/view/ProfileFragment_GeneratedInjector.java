/*
 * Dagger implements this one-method contract to inject a ProfileFragment's dependencies.
 */
package com.pelmevex.riyadhparking.presentation.profile.view;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
