/*
 * Supplies the MyBookingsViewModel key string to Dagger through one shared factory object.
 * create() returns the lazily initialised InstanceHolder singleton. get() delegates to provide(),
 * which reads KeyModule.provide() and throws on null.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyBookingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyBookingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyBookingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyBookingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyBookingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
