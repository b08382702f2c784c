/*
 * Exposes the class name from KeyModule as a Dagger Factory of String, reusing a single instance
 * that InstanceHolder creates on first use.
 */
package com.pelmevex.riyadhparking.presentation.licenses.permitDetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermitDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PermitDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null key never reaches
   * the string set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PermitDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class is initialised only when create first reads INSTANCE, and the JVM runs
   * that initialisation once, even across threads.
   */
  private static final class InstanceHolder {
    private static final PermitDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PermitDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
