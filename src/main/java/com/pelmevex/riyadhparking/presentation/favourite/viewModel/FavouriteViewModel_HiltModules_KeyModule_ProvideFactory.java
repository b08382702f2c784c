/*
 * Supplies the FavouriteViewModel key string from KeyModule through Dagger's Factory interface.
 * create returns one shared instance kept in InstanceHolder, which the JVM builds lazily on first
 * use of that holder class. provide wraps KeyModule.provide in a null check that throws if that
 * method ever returns null.
 */
package com.pelmevex.riyadhparking.presentation.favourite.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavouriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavouriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FavouriteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FavouriteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavouriteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
