/*
 * Builds InvitationFailedDueVehicleViewModel objects for Dagger. create() wraps a SavedStateHandle
 * provider, and each get() call pulls a handle from it and hands it to newInstance(), which calls
 * the constructor directly.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.invitationFailedDueVehicle;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationFailedDueVehicleViewModel_Factory implements Factory<InvitationFailedDueVehicleViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InvitationFailedDueVehicleViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InvitationFailedDueVehicleViewModel get() {
    // The provider is asked again on every get(), so this factory keeps no handle between view
    // models.
    return newInstance(savedStateHandleProvider.get());
  }

  public static InvitationFailedDueVehicleViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InvitationFailedDueVehicleViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static so callers that already hold a handle can build the view model without a factory.
   */
  public static InvitationFailedDueVehicleViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new InvitationFailedDueVehicleViewModel(savedStateHandle);
  }
}
