/*
 * Declares the one method that supplies SignupFragment's injected dependencies.
 */
package com.pelmevex.riyadhparking.presentation.auth.signUp.view;

public interface SignupFragment_GeneratedInjector {
  void injectSignupFragment(SignupFragment signupFragment);
}
