/*
 * Exposes the CompleteInvitationViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide. The factory has no state, so create() returns one lazily made instance.
 */
package com.pelmevex.riyadhparking.presentation.licenses.completeInvitation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteInvitationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompleteInvitationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so a null key string never reaches
    // the set.
    return Preconditions.checkNotNullFromProvides(CompleteInvitationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CompleteInvitationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteInvitationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
