/*
 * Wraps the class-name string from RequestPermitViewModel_HiltModules.KeyModule in a Dagger
 * Factory, backed by one lazily created shared instance.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestPermitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestPermitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails with an exception if the module method returns null instead of passing null into the
   * string set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RequestPermitViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create is first called, and the JVM makes that
   * creation happen once.
   */
  private static final class InstanceHolder {
    private static final RequestPermitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestPermitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
