/*
 * Exposes the CountriesViewModel key string as a Factory, delegating to KeyModule.provide and
 * rejecting a null result through checkNotNullFromProvides.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.countries.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CountriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the factory holds no state, so every caller can reuse it.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CountriesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class delays creating INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final CountriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
