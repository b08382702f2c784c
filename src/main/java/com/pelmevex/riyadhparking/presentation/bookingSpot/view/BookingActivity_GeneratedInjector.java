/*
 * Declares one method that injects dependencies into a BookingActivity instance.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.view;

public interface BookingActivity_GeneratedInjector {
  void injectBookingActivity(BookingActivity bookingActivity);
}
