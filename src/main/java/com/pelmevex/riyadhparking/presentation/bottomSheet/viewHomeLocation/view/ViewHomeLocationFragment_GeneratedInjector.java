/*
 * Declares the one method through which a component injects the members of a
 * ViewHomeLocationFragment.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.viewHomeLocation.view;

public interface ViewHomeLocationFragment_GeneratedInjector {
  void injectViewHomeLocationFragment(ViewHomeLocationFragment viewHomeLocationFragment);
}
