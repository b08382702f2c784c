/*
 * Registers ScanPlateNumberViewModel with Dagger multibindings. BindsModule adds it to a map of
 * ViewModel bindings keyed by class name, and KeyModule adds that same name to a set of Strings.
 */
package com.pelmevex.riyadhparking.presentation.scan.plateNumber.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScanPlateNumberViewModel_HiltModules {
  private ScanPlateNumberViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the fully qualified class name, and it must stay identical to the string that
     * KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.scan.plateNumber.viewModel.ScanPlateNumberViewModel")
    public abstract ViewModel binds(ScanPlateNumberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.scan.plateNumber.viewModel.ScanPlateNumberViewModel";
    }
  }
}
