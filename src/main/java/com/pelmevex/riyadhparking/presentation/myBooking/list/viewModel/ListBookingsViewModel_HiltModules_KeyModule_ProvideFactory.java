/*
 * Supplies the ListBookingsViewModel key string to Dagger via one shared factory object. create()
 * returns the lazily initialised InstanceHolder singleton. get() delegates to provide(), which
 * reads KeyModule.provide() and throws on a null result.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListBookingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListBookingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ListBookingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ListBookingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListBookingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
