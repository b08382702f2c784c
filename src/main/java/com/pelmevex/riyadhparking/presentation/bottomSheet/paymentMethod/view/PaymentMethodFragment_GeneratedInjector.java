/*
 * Declares the one method through which a component injects the members of a
 * PaymentMethodFragment.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.paymentMethod.view;

public interface PaymentMethodFragment_GeneratedInjector {
  void injectPaymentMethodFragment(PaymentMethodFragment paymentMethodFragment);
}
