/*
 * Declares the method Dagger calls to inject dependencies into a CompleteInvitationActivity
 * instance.
 */
package com.pelmevex.riyadhparking.presentation.licenses.completeInvitation.view;

public interface CompleteInvitationActivity_GeneratedInjector {
  void injectCompleteInvitationActivity(CompleteInvitationActivity completeInvitationActivity);
}
