/*
 * Declares one method that injects dependencies into a CarTypesFragment instance.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.carTypes.view;

public interface CarTypesFragment_GeneratedInjector {
  void injectCarTypesFragment(CarTypesFragment carTypesFragment);
}
