/*
 * Creates HomeLocationViewModel, which takes no dependencies. create() returns one shared factory,
 * and get() builds a new view model through newInstance on every call.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.viewHomeLocation.viewmodel;

import dagger.internal.Factory;

public final class HomeLocationViewModel_Factory implements Factory<HomeLocationViewModel> {
  @Override
  public HomeLocationViewModel get() {
    return newInstance();
  }

  public static HomeLocationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeLocationViewModel newInstance() {
    return new HomeLocationViewModel();
  }

  /**
   * The holder class delays creating the shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final HomeLocationViewModel_Factory INSTANCE = new HomeLocationViewModel_Factory();
  }
}
