/*
 * Registers ScanQrCodeViewModel with Dagger multibindings. BindsModule maps its fully qualified
 * class name to the ViewModel binding, and KeyModule adds the same name to a set of Strings.
 */
package com.pelmevex.riyadhparking.presentation.scan.qrCode.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScanQrCodeViewModel_HiltModules {
  private ScanQrCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the fully qualified class name and matches the string that KeyModule.provide
     * returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelmevex.riyadhparking.presentation.scan.qrCode.viewModel.ScanQrCodeViewModel")
    public abstract ViewModel binds(ScanQrCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmevex.riyadhparking.presentation.scan.qrCode.viewModel.ScanQrCodeViewModel";
    }
  }
}
