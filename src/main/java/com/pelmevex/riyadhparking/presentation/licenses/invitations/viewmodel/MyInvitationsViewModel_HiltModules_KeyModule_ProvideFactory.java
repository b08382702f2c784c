/*
 * Exposes the MyInvitationsViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide. The factory holds no state, so create() returns one lazily made instance.
 */
package com.pelmevex.riyadhparking.presentation.licenses.invitations.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyInvitationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyInvitationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, which keeps null out of the key
    // set.
    return Preconditions.checkNotNullFromProvides(MyInvitationsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyInvitationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyInvitationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
