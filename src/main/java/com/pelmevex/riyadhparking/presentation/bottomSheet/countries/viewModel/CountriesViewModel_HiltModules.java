/*
 * Registers CountriesViewModel with Hilt: KeyModule adds its fully qualified class name to a set
 * of strings, and BindsModule binds the view model into a ViewModel map keyed by that same name.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.countries.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CountriesViewModel_HiltModules {
  private CountriesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay character for character equal to the StringKey on BindsModule.binds, so the set
      // entry and the map key match.
      return "com.pelmevex.riyadhparking.presentation.bottomSheet.countries.viewModel.CountriesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.bottomSheet.countries.viewModel.CountriesViewModel")
    public abstract ViewModel binds(CountriesViewModel vm);
  }
}
