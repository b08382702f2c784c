/*
 * Declares the hook the dependency graph calls to fill a MyBookingsFragment's injected members.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.view;

public interface MyBookingsFragment_GeneratedInjector {
  void injectMyBookingsFragment(MyBookingsFragment myBookingsFragment);
}
