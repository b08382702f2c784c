/*
 * Adapts KeyModule.provide to a stateless Factory<String>. Both get() and the static provide()
 * return the PaymentMethodViewModel class-name key after a non-null check.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.paymentMethod.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single instance held in InstanceHolder, which is created when the holder is first
   * loaded.
   */
  public static PaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws instead of returning null if the module method ever yields null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentMethodViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
