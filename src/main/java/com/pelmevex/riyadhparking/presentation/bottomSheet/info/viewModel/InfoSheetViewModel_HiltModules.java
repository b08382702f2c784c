/*
 * Registers InfoSheetViewModel with Hilt in two ways: KeyModule adds its fully qualified class
 * name to a set of strings, and BindsModule puts the view model into a ViewModel map under that
 * same name.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.info.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InfoSheetViewModel_HiltModules {
  private InfoSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on BindsModule.binds, so the set entry and the map key
      // name the same view model.
      return "com.pelmevex.riyadhparking.presentation.bottomSheet.info.viewModel.InfoSheetViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.bottomSheet.info.viewModel.InfoSheetViewModel")
    public abstract ViewModel binds(InfoSheetViewModel vm);
  }
}
