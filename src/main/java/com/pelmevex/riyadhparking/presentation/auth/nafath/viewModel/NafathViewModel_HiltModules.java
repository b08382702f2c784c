/*
 * Registers NafathViewModel with Hilt's ViewModel multibindings under its full class name.
 * KeyModule adds that name to a String set, and BindsModule binds the ViewModel into a map under
 * the same key.
 */
package com.pelmevex.riyadhparking.presentation.auth.nafath.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NafathViewModel_HiltModules {
  private NafathViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey in BindsModule, so that both multibindings refer to the
      // same entry.
      return "com.pelmevex.riyadhparking.presentation.auth.nafath.viewModel.NafathViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.auth.nafath.viewModel.NafathViewModel")
    public abstract ViewModel binds(NafathViewModel vm);
  }
}
