/*
 * Declares one method for injecting dependencies into a ZonesFragment.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.zones.view;

public interface ZonesFragment_GeneratedInjector {
  void injectZonesFragment(ZonesFragment zonesFragment);
}
