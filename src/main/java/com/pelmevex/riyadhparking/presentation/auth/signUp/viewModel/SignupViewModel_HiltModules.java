/*
 * Registers SignupViewModel under its fully qualified class name, both as a ViewModel map entry in
 * BindsModule and as a string in KeyModule's set.
 */
package com.pelmevex.riyadhparking.presentation.auth.signUp.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignupViewModel_HiltModules {
  private SignupViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.auth.signUp.viewModel.SignupViewModel")
    public abstract ViewModel binds(SignupViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds above, or the set entry and the map key stop
      // matching.
      return "com.pelmevex.riyadhparking.presentation.auth.signUp.viewModel.SignupViewModel";
    }
  }
}
