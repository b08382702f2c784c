/*
 * Registers InvitationCompleteFailedSheetViewModel for Hilt's view model lookup through two Dagger
 * modules: BindsModule puts the instance into a ViewModel map, and KeyModule adds its fully
 * qualified class name to a set of strings.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.invitationCompleteFailedSheet.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvitationCompleteFailedSheetViewModel_HiltModules {
  private InvitationCompleteFailedSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string returned by KeyModule.provide(), because both entries
     * name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.bottomSheet.invitationCompleteFailedSheet.viewModel.InvitationCompleteFailedSheetViewModel")
    public abstract ViewModel binds(InvitationCompleteFailedSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.bottomSheet.invitationCompleteFailedSheet.viewModel.InvitationCompleteFailedSheetViewModel";    }
  }
}
