/*
 * Declares one method that injects dependencies into a FilterByVehiclesFragment instance.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.filterByvehicles;

public interface FilterByVehiclesFragment_GeneratedInjector {
  void injectFilterByVehiclesFragment(FilterByVehiclesFragment filterByVehiclesFragment);
}
