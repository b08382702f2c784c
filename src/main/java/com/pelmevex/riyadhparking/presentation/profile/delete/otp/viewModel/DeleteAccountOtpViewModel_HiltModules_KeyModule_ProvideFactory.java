/*
 * Provides the DeleteAccountOtpViewModel key string through Dagger's Factory interface. create()
 * always returns the same factory, and get() and provide() yield the same string.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAccountOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteAccountOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() raises an exception here instead of entering the set.
    return Preconditions.checkNotNullFromProvides(DeleteAccountOtpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeleteAccountOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteAccountOtpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
