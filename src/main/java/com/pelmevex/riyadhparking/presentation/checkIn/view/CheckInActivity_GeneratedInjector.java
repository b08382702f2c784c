/*
 * Declares one method for injecting dependencies into a CheckInActivity.
 */
package com.pelmevex.riyadhparking.presentation.checkIn.view;

public interface CheckInActivity_GeneratedInjector {
  void injectCheckInActivity(CheckInActivity checkInActivity);
}
