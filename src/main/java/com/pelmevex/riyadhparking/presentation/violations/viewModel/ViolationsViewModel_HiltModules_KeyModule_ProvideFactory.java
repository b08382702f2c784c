/*
 * Provides the ViolationsViewModel key string through one lazily created factory instance. Both
 * get and provide delegate to KeyModule.provide, and checkNotNullFromProvides rejects a null
 * result.
 */
package com.pelmevex.riyadhparking.presentation.violations.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViolationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViolationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViolationsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this once, on first access to InstanceHolder, under class-initialization
     * locking.
     */
    private static final ViolationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViolationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
