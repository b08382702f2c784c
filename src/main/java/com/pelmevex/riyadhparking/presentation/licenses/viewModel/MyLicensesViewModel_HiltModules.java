/*
 * Registers MyLicensesViewModel with Hilt: BindsModule binds it into a string-keyed ViewModel map,
 * and KeyModule adds the matching class name to a string set.
 */
package com.pelmevex.riyadhparking.presentation.licenses.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyLicensesViewModel_HiltModules {
  private MyLicensesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string in KeyModule.provide must be identical for the set entry to find
     * this map binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.licenses.viewModel.MyLicensesViewModel")
    public abstract ViewModel binds(MyLicensesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.licenses.viewModel.MyLicensesViewModel";
    }
  }
}
