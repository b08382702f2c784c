/*
 * Registers CheckInViewModel with Dagger multibindings. BindsModule puts the instance into a
 * ViewModel map, and KeyModule adds the same name string to a string set.
 */
package com.pelmevex.riyadhparking.presentation.checkIn.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckInViewModel_HiltModules {
  private CheckInViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the fully qualified class name and must equal the string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.checkIn.viewModel.CheckInViewModel")
    public abstract ViewModel binds(CheckInViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.checkIn.viewModel.CheckInViewModel";
    }
  }
}
