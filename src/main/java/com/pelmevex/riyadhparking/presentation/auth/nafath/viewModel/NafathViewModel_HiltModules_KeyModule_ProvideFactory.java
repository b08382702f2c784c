/*
 * Wraps KeyModule's class name as a Dagger Factory of String. create always returns one shared
 * instance, and get delegates to provide.
 */
package com.pelmevex.riyadhparking.presentation.auth.nafath.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NafathViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NafathViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule yields null, so the name set never holds a null entry.
    return Preconditions.checkNotNullFromProvides(NafathViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single instance, which is built the first time create is called.
   */
  private static final class InstanceHolder {
    private static final NafathViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NafathViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
