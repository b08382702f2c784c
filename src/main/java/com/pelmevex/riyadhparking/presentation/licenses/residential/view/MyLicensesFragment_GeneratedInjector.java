/*
 * Declares the method a Hilt component uses to inject dependencies into a MyLicensesFragment.
 */
package com.pelmevex.riyadhparking.presentation.licenses.residential.view;

public interface MyLicensesFragment_GeneratedInjector {
  void injectMyLicensesFragment(MyLicensesFragment myLicensesFragment);
}
