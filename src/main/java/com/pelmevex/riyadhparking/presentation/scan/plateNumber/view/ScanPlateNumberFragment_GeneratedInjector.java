/*
 * Dagger implements this one-method contract to inject a ScanPlateNumberFragment's dependencies.
 */
package com.pelmevex.riyadhparking.presentation.scan.plateNumber.view;

public interface ScanPlateNumberFragment_GeneratedInjector {
  void injectScanPlateNumberFragment(ScanPlateNumberFragment scanPlateNumberFragment);
}
