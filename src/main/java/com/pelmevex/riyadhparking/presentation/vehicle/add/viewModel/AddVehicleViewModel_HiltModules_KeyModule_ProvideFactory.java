/*
 * Supplies the AddVehicleViewModel key string as a Dagger Factory. The factory has no fields, so
 * create returns one shared instance.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddVehicleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddVehicleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, which stops a null key
    // from entering the set.
    return Preconditions.checkNotNullFromProvides(AddVehicleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building INSTANCE until create() is first called. JVM class
   * initialization runs that construction once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final AddVehicleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddVehicleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
