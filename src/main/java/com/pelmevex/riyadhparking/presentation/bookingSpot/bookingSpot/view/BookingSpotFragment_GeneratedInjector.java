/*
 * Declares the single method through which a BookingSpotFragment instance receives its injected
 * members.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view;

public interface BookingSpotFragment_GeneratedInjector {
  void injectBookingSpotFragment(BookingSpotFragment bookingSpotFragment);
}
