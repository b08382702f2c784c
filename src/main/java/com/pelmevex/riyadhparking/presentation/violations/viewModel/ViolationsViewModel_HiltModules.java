/*
 * Registers ViolationsViewModel with Hilt's ViewModel lookup. BindsModule maps the class-name
 * string to the ViewModel, and KeyModule contributes that same string to a set of keys. Both
 * literals must stay identical to the class's fully qualified name.
 */
package com.pelmevex.riyadhparking.presentation.violations.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A Hilt module to help inject ViewModels.
 */
public final class ViolationsViewModel_HiltModules {
  /**
   * Private, so this class only serves as a container for the two modules.
   */
  private ViolationsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @StringKey("com.pelmevex.riyadhparking.presentation.violations.viewModel.ViolationsViewModel")
    @IntoMap
    public abstract ViewModel binds(ViolationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds.
      return "com.pelmevex.riyadhparking.presentation.violations.viewModel.ViolationsViewModel";
    }
  }
}
