/*
 * Declares the single method through which an AddCardActivity instance receives its injected
 * members.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.addCard.view;

public interface AddCardActivity_GeneratedInjector {
  void injectAddCardActivity(AddCardActivity addCardActivity);
}
