/*
 * Declares the single method through which a BookingDetailsActivity instance receives its injected
 * members.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view;

public interface BookingDetailsActivity_GeneratedInjector {
  void injectBookingDetailsActivity(BookingDetailsActivity bookingDetailsActivity);
}
