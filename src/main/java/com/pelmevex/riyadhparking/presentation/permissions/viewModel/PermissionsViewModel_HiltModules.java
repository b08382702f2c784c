/*
 * Registers PermissionsViewModel with Hilt both as a ViewModel map entry keyed by its class name
 * and as that name in a string set.
 */
package com.pelmevex.riyadhparking.presentation.permissions.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PermissionsViewModel_HiltModules {
  private PermissionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.permissions.viewModel.PermissionsViewModel")
    public abstract ViewModel binds(PermissionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this equal to the StringKey in BindsModule.
      return "com.pelmevex.riyadhparking.presentation.permissions.viewModel.PermissionsViewModel";
    }
  }
}
