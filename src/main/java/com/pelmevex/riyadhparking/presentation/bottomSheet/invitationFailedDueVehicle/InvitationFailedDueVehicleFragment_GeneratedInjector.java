/*
 * Declares the method a Dagger component implements to inject dependencies into an
 * InvitationFailedDueVehicleFragment.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.invitationFailedDueVehicle;

public interface InvitationFailedDueVehicleFragment_GeneratedInjector {
  void injectInvitationFailedDueVehicleFragment(
      InvitationFailedDueVehicleFragment invitationFailedDueVehicleFragment);
}
