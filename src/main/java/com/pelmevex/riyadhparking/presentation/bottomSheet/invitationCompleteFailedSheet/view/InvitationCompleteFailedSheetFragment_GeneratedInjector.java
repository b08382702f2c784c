/*
 * Declares the method a Dagger component implements to inject dependencies into an
 * InvitationCompleteFailedSheetFragment.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.invitationCompleteFailedSheet.view;

public interface InvitationCompleteFailedSheetFragment_GeneratedInjector {
  void injectInvitationCompleteFailedSheetFragment(
      InvitationCompleteFailedSheetFragment invitationCompleteFailedSheetFragment);
}
