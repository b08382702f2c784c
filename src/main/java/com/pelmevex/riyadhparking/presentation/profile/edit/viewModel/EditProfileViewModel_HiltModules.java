/*
 * Registers EditProfileViewModel with Dagger multibindings. BindsModule puts it into a
 * String-keyed map of ViewModel bindings, and KeyModule adds the same fully qualified class name
 * to a set of Strings.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditProfileViewModel_HiltModules {
  private EditProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the class's fully qualified name, identical to the string that KeyModule
     * contributes to the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.profile.edit.viewModel.EditProfileViewModel")
    public abstract ViewModel binds(EditProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.profile.edit.viewModel.EditProfileViewModel";
    }
  }
}
