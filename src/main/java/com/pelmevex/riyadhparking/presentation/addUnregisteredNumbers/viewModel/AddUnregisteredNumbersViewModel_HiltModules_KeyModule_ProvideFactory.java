/*
 * Exposes the class-name String from KeyModule to Dagger as a Factory. create always returns one
 * shared instance, and both get and provide read the name from KeyModule.
 */
package com.pelmevex.riyadhparking.presentation.addUnregisteredNumbers.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddUnregisteredNumbersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddUnregisteredNumbersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null never enters
    // the set.
    return Preconditions.checkNotNullFromProvides(AddUnregisteredNumbersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only on the first create call, and the JVM makes that single
   * construction thread-safe.
   */
  private static final class InstanceHolder {
    private static final AddUnregisteredNumbersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddUnregisteredNumbersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
