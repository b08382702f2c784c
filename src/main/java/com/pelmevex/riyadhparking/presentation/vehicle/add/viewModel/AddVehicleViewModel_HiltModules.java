/*
 * Registers AddVehicleViewModel for Hilt view-model lookup. BindsModule enters the instance into a
 * map under its fully qualified class name. KeyModule contributes the same name to a set of keys.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddVehicleViewModel_HiltModules {
  private AddVehicleViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.vehicle.add.viewModel.AddVehicleViewModel")
    public abstract ViewModel binds(AddVehicleViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The returned name must equal the @StringKey value character for character, or the set key
      // and the map entry will not line up.
      return "com.pelmevex.riyadhparking.presentation.vehicle.add.viewModel.AddVehicleViewModel";
    }
  }
}
