/*
 * Declares the one method through which a component injects the members of a PlateTypesFragment.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.plateTypes.view;

public interface PlateTypesFragment_GeneratedInjector {
  void injectPlateTypesFragment(PlateTypesFragment plateTypesFragment);
}
