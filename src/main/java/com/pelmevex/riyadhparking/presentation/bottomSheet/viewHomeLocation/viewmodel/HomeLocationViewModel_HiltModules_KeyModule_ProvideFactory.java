/*
 * Exposes KeyModule.provide as a stateless Factory<String>. get() and the static provide() both
 * return the HomeLocationViewModel class-name key after a non-null check.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.viewHomeLocation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the same instance held in the holder class.
   */
  public static HomeLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the module method returns null, so the key set never contains null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeLocationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
