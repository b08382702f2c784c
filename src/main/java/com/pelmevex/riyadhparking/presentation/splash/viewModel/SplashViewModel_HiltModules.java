/*
 * Registers SplashViewModel for Hilt view-model lookup. BindsModule puts the instance into a map
 * keyed by the fully qualified class name. KeyModule adds that same name to a set of known keys.
 */
package com.pelmevex.riyadhparking.presentation.splash.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.splash.viewModel.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the @StringKey value exactly, or the key set and the map entry will
      // not correspond.
      return "com.pelmevex.riyadhparking.presentation.splash.viewModel.SplashViewModel";
    }
  }
}
