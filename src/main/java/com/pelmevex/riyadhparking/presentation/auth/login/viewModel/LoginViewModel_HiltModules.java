/*
 * Adds LoginViewModel to Hilt's ViewModel multibindings. KeyModule places the full class name in a
 * String set, and BindsModule maps that same name to the ViewModel.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to stay equal to the StringKey in BindsModule, or the set entry and the map entry
      // would no longer match.
      return "com.pelmevex.riyadhparking.presentation.auth.login.viewModel.LoginViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.auth.login.viewModel.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }
}
