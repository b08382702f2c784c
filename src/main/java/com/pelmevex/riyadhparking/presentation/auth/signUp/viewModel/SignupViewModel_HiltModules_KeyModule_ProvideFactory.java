/*
 * Exposes KeyModule.provide as a Factory of String. One shared instance is kept in a lazily loaded
 * holder class. Both get and the static provide return the SignupViewModel key after Dagger's
 * Preconditions checks that it is not null.
 */
package com.pelmevex.riyadhparking.presentation.auth.signUp.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM does not initialise this nested class until create first reads INSTANCE, and class
   * initialisation runs only once. So the single factory is built lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SignupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
