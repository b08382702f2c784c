/*
 * Wraps KeyModule.provide as a stateless Factory<String>. get() and the static provide() both
 * return the view model's class-name key after a non-null check.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewVisitPermitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance from a holder class that is initialised on first use, since the
   * factory holds no state.
   */
  public static NewVisitPermitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so null never reaches the
   * set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewVisitPermitViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewVisitPermitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewVisitPermitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
