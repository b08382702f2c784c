/*
 * Registers OnboardViewModel with Hilt twice: once as a ViewModel map entry and once as a
 * class-name string in a set.
 */
package com.pelmevex.riyadhparking.presentation.onboard.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardViewModel_HiltModules {
  private OnboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the fully qualified class name, the same string that KeyModule adds to the
     * set.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.onboard.viewModel.OnboardViewModel")
    public abstract ViewModel binds(OnboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey in BindsModule.
      return "com.pelmevex.riyadhparking.presentation.onboard.viewModel.OnboardViewModel";
    }
  }
}
