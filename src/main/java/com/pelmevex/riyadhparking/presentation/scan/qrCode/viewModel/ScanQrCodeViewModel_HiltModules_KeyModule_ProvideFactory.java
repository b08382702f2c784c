/*
 * Supplies the ScanQrCodeViewModel key string to Dagger by wrapping KeyModule.provide. get and the
 * static provide return the same value.
 */
package com.pelmevex.riyadhparking.presentation.scan.qrCode.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanQrCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScanQrCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if KeyModule.provide returns null, and otherwise returns the class-name string
    // as is.
    return Preconditions.checkNotNullFromProvides(ScanQrCodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory is stateless, so one lazily created instance is shared by every create call.
   */
  private static final class InstanceHolder {
    private static final ScanQrCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanQrCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
