/*
 * Creates ScanPlateNumberViewModel instances for Dagger. The ViewModel takes no dependencies, so
 * get just calls newInstance, which invokes its no-argument constructor.
 */
package com.pelmevex.riyadhparking.presentation.scan.plateNumber.viewModel;

import dagger.internal.Factory;

public final class ScanPlateNumberViewModel_Factory implements Factory<ScanPlateNumberViewModel> {
  @Override
  public ScanPlateNumberViewModel get() {
    return newInstance();
  }

  public static ScanPlateNumberViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScanPlateNumberViewModel newInstance() {
    return new ScanPlateNumberViewModel();
  }

  /**
   * This holder is initialized when create first reads it, and every later create call returns
   * that one shared factory.
   */
  private static final class InstanceHolder {
    private static final ScanPlateNumberViewModel_Factory INSTANCE = new ScanPlateNumberViewModel_Factory();
  }
}
