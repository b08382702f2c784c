/*
 * Registers LanguageViewModel with Hilt's view model lookup. BindsModule adds it to a map of
 * ViewModel bindings under its fully qualified class name. KeyModule adds that same name to a set
 * of strings.
 */
package com.pelmevex.riyadhparking.presentation.language.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LanguageViewModel_HiltModules {
  private LanguageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide are the same text, so both
     * bindings name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.language.viewModel.LanguageViewModel")
    public abstract ViewModel binds(LanguageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.language.viewModel.LanguageViewModel";
    }
  }
}
