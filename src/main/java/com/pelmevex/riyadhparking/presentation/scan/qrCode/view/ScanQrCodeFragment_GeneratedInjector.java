/*
 * Dagger implements this one-method contract to inject a ScanQrCodeFragment's dependencies.
 */
package com.pelmevex.riyadhparking.presentation.scan.qrCode.view;

public interface ScanQrCodeFragment_GeneratedInjector {
  void injectScanQrCodeFragment(ScanQrCodeFragment scanQrCodeFragment);
}
