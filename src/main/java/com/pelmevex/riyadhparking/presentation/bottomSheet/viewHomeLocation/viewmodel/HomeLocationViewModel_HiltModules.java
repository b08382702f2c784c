/*
 * Registers HomeLocationViewModel with Hilt's view model multibindings. BindsModule puts it into a
 * String-keyed ViewModel map, and KeyModule adds the same fully qualified class name to a String
 * set.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.viewHomeLocation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The private constructor prevents instantiation; the class only groups BindsModule and KeyModule.
 */
public final class HomeLocationViewModel_HiltModules {
  private HomeLocationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned at KeyModule.provide are identical; update both together if
     * the class is relocated.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.bottomSheet.viewHomeLocation.viewmodel.HomeLocationViewModel")
    public abstract ViewModel binds(HomeLocationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.bottomSheet.viewHomeLocation.viewmodel.HomeLocationViewModel";
    }
  }
}
