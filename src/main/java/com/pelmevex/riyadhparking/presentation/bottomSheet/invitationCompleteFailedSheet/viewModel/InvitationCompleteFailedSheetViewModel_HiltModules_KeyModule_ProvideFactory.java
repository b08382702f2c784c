/*
 * Exposes KeyModule's class-name string as a Dagger Factory, where create() hands out one shared
 * instance and get() delegates to provide().
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.invitationCompleteFailedSheet.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvitationCompleteFailedSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvitationCompleteFailedSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null, so a null key never reaches
    // the set.
    return Preconditions.checkNotNullFromProvides(InvitationCompleteFailedSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create() call, so the single instance is built lazily by class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final InvitationCompleteFailedSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvitationCompleteFailedSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
