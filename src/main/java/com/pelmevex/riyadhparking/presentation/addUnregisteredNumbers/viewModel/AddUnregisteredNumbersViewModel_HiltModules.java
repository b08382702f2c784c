/*
 * Registers AddUnregisteredNumbersViewModel with Hilt's ViewModel multibindings. KeyModule adds
 * the class name to a set of Strings, and BindsModule puts the ViewModel into a map under that
 * same name. The private constructors mean these classes are used only through their static or
 * abstract binding methods.
 */
package com.pelmevex.riyadhparking.presentation.addUnregisteredNumbers.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddUnregisteredNumbersViewModel_HiltModules {
  private AddUnregisteredNumbersViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey below character for character, so that the name in the set finds
      // the ViewModel's map entry.
      return "com.pelmevex.riyadhparking.presentation.addUnregisteredNumbers.viewModel.AddUnregisteredNumbersViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.addUnregisteredNumbers.viewModel.AddUnregisteredNumbersViewModel")
    public abstract ViewModel binds(AddUnregisteredNumbersViewModel vm);
  }
}
