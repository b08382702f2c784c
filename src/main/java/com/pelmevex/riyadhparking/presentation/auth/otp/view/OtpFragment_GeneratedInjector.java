/*
 * Declares the one method that supplies OtpFragment's injected dependencies.
 */
package com.pelmevex.riyadhparking.presentation.auth.otp.view;

public interface OtpFragment_GeneratedInjector {
  void injectOtpFragment(OtpFragment otpFragment);
}
