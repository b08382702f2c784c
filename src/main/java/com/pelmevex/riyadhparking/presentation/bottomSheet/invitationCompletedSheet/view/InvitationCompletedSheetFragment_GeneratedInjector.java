/*
 * Declares the method a Dagger component implements to inject dependencies into an
 * InvitationCompletedSheetFragment.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.invitationCompletedSheet.view;

public interface InvitationCompletedSheetFragment_GeneratedInjector {
  void injectInvitationCompletedSheetFragment(
      InvitationCompletedSheetFragment invitationCompletedSheetFragment);
}
