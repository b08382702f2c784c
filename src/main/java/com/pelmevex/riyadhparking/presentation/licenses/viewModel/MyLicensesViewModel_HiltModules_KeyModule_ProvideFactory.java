/*
 * Presents the MyLicensesViewModel key string as a Dagger Factory, shared through one lazily
 * created instance.
 */
package com.pelmevex.riyadhparking.presentation.licenses.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyLicensesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyLicensesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the module method returns null, so the string set never receives a null key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyLicensesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, on the first call to create, by JVM class initialisation.
   */
  private static final class InstanceHolder {
    private static final MyLicensesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyLicensesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
