/*
 * Registers NavigationViewModel with Hilt's view-model lookup. KeyModule adds the view model's
 * fully qualified class name to a set of strings, and BindsModule maps that same string to the
 * view model as a ViewModel.
 */
package com.pelmevex.riyadhparking.presentation.navigation.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NavigationViewModel_HiltModules {
  private NavigationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.navigation.viewModel.NavigationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key repeats the exact string that KeyModule puts into the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.navigation.viewModel.NavigationViewModel")
    public abstract ViewModel binds(NavigationViewModel vm);
  }
}
