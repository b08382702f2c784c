/*
 * Supplies the VehiclesViewModel key string as a Dagger Factory. Because the factory has no state,
 * create returns one shared instance.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.list.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehiclesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VehiclesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(VehiclesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when create() first loads this holder class. The JVM runs that
   * initialization once.
   */
  private static final class InstanceHolder {
    private static final VehiclesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehiclesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
