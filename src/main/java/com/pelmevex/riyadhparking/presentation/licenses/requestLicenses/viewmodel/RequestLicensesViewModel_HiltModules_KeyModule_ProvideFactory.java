/*
 * Supplies the RequestLicensesViewModel key string to Dagger by delegating to KeyModule.provide
 * and rejecting a null result through Preconditions. get and the static provide return the same
 * value. create hands out one shared factory.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestLicensesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestLicensesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RequestLicensesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization of this holder creates the shared instance the first time create is
   * called.
   */
  private static final class InstanceHolder {
    private static final RequestLicensesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestLicensesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
