/*
 * Declares the method Dagger uses to fill a LoginFragment's injected members.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
