/*
 * Registers HomeViewModel under its fully qualified class name. BindsModule binds it into a
 * String-keyed map of ViewModel, and KeyModule contributes the same string to a set. Both literals
 * must match for the set entry to find its map binding, and the private constructors stop these
 * holder classes from being instantiated.
 */
package com.pelmevex.riyadhparking.presentation.home.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.home.viewModel.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.home.viewModel.HomeViewModel";
    }
  }
}
