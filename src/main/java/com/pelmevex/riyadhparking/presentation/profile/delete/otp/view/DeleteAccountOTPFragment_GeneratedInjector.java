/*
 * Declares the hook that injects dependencies into a DeleteAccountOTPFragment instance.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.view;

public interface DeleteAccountOTPFragment_GeneratedInjector {
  void injectDeleteAccountOTPFragment(DeleteAccountOTPFragment deleteAccountOTPFragment);
}
