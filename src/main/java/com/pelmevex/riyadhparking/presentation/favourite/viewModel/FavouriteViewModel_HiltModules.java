/*
 * Registers FavouriteViewModel under its fully qualified class name. BindsModule puts the view
 * model into a String-keyed map of ViewModel bindings, and KeyModule adds the same name to a set
 * of Strings. The two strings are the same literal, so changing one without the other leaves the
 * set entry with no matching map key.
 */
package com.pelmevex.riyadhparking.presentation.favourite.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavouriteViewModel_HiltModules {
  private FavouriteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.favourite.viewModel.FavouriteViewModel")
    public abstract ViewModel binds(FavouriteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.favourite.viewModel.FavouriteViewModel";
    }
  }
}
