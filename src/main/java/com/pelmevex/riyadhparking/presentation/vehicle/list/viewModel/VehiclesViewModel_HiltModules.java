/*
 * Registers VehiclesViewModel for Hilt view-model lookup. BindsModule places the instance in a map
 * under its fully qualified class name, and KeyModule adds the same name to a set of keys.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.list.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VehiclesViewModel_HiltModules {
  private VehiclesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.vehicle.list.viewModel.VehiclesViewModel")
    public abstract ViewModel binds(VehiclesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The returned name must match the @StringKey value exactly, or the set key and the map
      // entry will not correspond.
      return "com.pelmevex.riyadhparking.presentation.vehicle.list.viewModel.VehiclesViewModel";
    }
  }
}
