/*
 * Registers ViolationDetailsViewModel with Hilt's ViewModel lookup. BindsModule puts the ViewModel
 * into a map keyed by its fully qualified class name, and KeyModule adds that same name to a set
 * of string keys. The StringKey and the string returned by provide must both match the class name
 * exactly, or the map entry and the key set fall out of step.
 */
package com.pelmevex.riyadhparking.presentation.violations.details.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A Hilt module to help inject ViewModels.
 */
public final class ViolationDetailsViewModel_HiltModules {
  /**
   * Private, so this holder only nests the two modules and is never instantiated.
   */
  private ViolationDetailsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @StringKey("com.pelmevex.riyadhparking.presentation.violations.details.viewModel.ViolationDetailsViewModel")
    @IntoMap
    public abstract ViewModel binds(ViolationDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds.
      return "com.pelmevex.riyadhparking.presentation.violations.details.viewModel.ViolationDetailsViewModel";
    }
  }
}
