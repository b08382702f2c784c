/*
 * Declares the one method that supplies BiometricActivity's injected dependencies.
 */
package com.pelmevex.riyadhparking.presentation.biometric.view;

public interface BiometricActivity_GeneratedInjector {
  void injectBiometricActivity(BiometricActivity biometricActivity);
}
