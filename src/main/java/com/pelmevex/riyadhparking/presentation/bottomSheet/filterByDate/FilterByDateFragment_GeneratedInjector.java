/*
 * Declares one method that injects dependencies into a FilterByDateFragment instance.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.filterByDate;

public interface FilterByDateFragment_GeneratedInjector {
  void injectFilterByDateFragment(FilterByDateFragment filterByDateFragment);
}
