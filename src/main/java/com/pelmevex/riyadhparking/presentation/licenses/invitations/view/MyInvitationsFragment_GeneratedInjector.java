/*
 * Declares the method Dagger calls to inject dependencies into a MyInvitationsFragment instance.
 */
package com.pelmevex.riyadhparking.presentation.licenses.invitations.view;

public interface MyInvitationsFragment_GeneratedInjector {
  void injectMyInvitationsFragment(MyInvitationsFragment myInvitationsFragment);
}
