/*
 * Declares the method Dagger calls to inject dependencies into an AddUnregisteredNumbersActivity
 * instance.
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view;

public interface AddUnregisteredNumbersActivity_GeneratedInjector {
  void injectAddUnregisteredNumbersActivity(
      AddUnregisteredNumbersActivity addUnregisteredNumbersActivity);
}
