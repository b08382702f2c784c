/*
 * Declares the hook the dependency graph calls to fill a ListBookingsFragment's injected members.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view;

public interface ListBookingsFragment_GeneratedInjector {
  void injectListBookingsFragment(ListBookingsFragment listBookingsFragment);
}
