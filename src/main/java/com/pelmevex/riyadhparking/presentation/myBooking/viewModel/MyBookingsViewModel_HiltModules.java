/*
 * Registers MyBookingsViewModel for Hilt's view model lookup under its fully qualified class name.
 * BindsModule contributes the instance to a String-keyed ViewModel map. KeyModule adds the same
 * name to a String set, so the set's key matches the map entry.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyBookingsViewModel_HiltModules {
  private MyBookingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.myBooking.viewModel.MyBookingsViewModel")
    public abstract ViewModel binds(MyBookingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.myBooking.viewModel.MyBookingsViewModel";
    }
  }
}
