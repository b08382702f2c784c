/*
 * Declares the single method through which a BookingSummaryFragment receives its injected
 * dependencies.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view;

public interface BookingSummaryFragment_GeneratedInjector {
  void injectBookingSummaryFragment(BookingSummaryFragment bookingSummaryFragment);
}
