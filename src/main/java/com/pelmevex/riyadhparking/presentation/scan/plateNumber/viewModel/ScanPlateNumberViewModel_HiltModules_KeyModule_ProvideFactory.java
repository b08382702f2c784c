/*
 * Supplies the ScanPlateNumberViewModel key string to Dagger by wrapping KeyModule.provide. Both
 * get and the static provide return that same value.
 */
package com.pelmevex.riyadhparking.presentation.scan.plateNumber.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanPlateNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScanPlateNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if KeyModule.provide returns null, and otherwise passes the
   * string through unchanged.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScanPlateNumberViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory holds no state, so one lazily created instance serves every create call.
   */
  private static final class InstanceHolder {
    private static final ScanPlateNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanPlateNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
