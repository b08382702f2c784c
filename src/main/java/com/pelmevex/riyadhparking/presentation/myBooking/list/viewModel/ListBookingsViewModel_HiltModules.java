/*
 * Registers ListBookingsViewModel for Hilt's view model lookup by its fully qualified class name.
 * BindsModule contributes the instance to a String-keyed ViewModel map. KeyModule contributes the
 * identical name to a String set, so set entries and map keys line up.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ListBookingsViewModel_HiltModules {
  private ListBookingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.myBooking.list.viewModel.ListBookingsViewModel")
    public abstract ViewModel binds(ListBookingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.myBooking.list.viewModel.ListBookingsViewModel";
    }
  }
}
