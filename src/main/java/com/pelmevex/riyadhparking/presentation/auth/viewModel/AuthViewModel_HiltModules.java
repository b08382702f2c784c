/*
 * Registers AuthViewModel under its fully qualified class name, as a ViewModel map entry in
 * BindsModule and as a string in KeyModule's set.
 */
package com.pelmevex.riyadhparking.presentation.auth.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.auth.viewModel.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds above so that the set entry and the map key
      // agree.
      return "com.pelmevex.riyadhparking.presentation.auth.viewModel.AuthViewModel";
    }
  }
}
