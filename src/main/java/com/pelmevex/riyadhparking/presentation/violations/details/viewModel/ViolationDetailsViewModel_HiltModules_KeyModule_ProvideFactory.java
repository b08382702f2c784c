/*
 * Supplies the ViolationDetailsViewModel key string to the graph through one shared factory
 * instance. Both get and the static provide delegate to KeyModule.provide, and
 * checkNotNullFromProvides rejects a null result.
 */
package com.pelmevex.riyadhparking.presentation.violations.details.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViolationDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViolationDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViolationDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE once, on first access to this holder, under class-initialization
   * locking.
   */
  private static final class InstanceHolder {
    private static final ViolationDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViolationDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
