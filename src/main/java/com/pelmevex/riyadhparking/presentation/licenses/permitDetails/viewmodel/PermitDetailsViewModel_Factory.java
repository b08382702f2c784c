/*
 * Supplies PermitDetailsViewModel to Dagger through one shared factory object; get and newInstance
 * both call the no-argument constructor, so every call returns a new view model.
 */
package com.pelmevex.riyadhparking.presentation.licenses.permitDetails.viewmodel;

import dagger.internal.Factory;

public final class PermitDetailsViewModel_Factory implements Factory<PermitDetailsViewModel> {
  @Override
  public PermitDetailsViewModel get() {
    return newInstance();
  }

  public static PermitDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermitDetailsViewModel newInstance() {
    return new PermitDetailsViewModel();
  }

  private static final class InstanceHolder {
    private static final PermitDetailsViewModel_Factory INSTANCE = new PermitDetailsViewModel_Factory();
  }
}
