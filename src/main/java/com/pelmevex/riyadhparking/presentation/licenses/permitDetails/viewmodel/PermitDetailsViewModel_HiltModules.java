/*
 * Registers PermitDetailsViewModel with Hilt in two halves: BindsModule adds it to a map of
 * ViewModel bindings, and KeyModule adds its class name to a set of strings.
 */
package com.pelmevex.riyadhparking.presentation.licenses.permitDetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PermitDetailsViewModel_HiltModules {
  private PermitDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string returned by KeyModule.provide character for character, so
     * moving or renaming the class means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.licenses.permitDetails.viewmodel.PermitDetailsViewModel")
    public abstract ViewModel binds(PermitDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.licenses.permitDetails.viewmodel.PermitDetailsViewModel";
    }
  }
}
