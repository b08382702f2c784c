package com.pelmevex.riyadhparking.presentation.bottomSheet.invitationCompletedSheet.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes KeyModule's class-name string as a Dagger Factory, with create() returning one shared
 * instance and get() delegating to provide().
 */
public final class InvitationCompletedSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvitationCompletedSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null, so a null key never enters
    // the set.
    return Preconditions.checkNotNullFromProvides(InvitationCompletedSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create() call, so the single instance is built lazily.
   */
  private static final class InstanceHolder {
    private static final InvitationCompletedSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvitationCompletedSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
