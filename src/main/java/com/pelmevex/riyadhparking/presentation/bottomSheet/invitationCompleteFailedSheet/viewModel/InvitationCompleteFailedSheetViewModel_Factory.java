/*
 * Builds InvitationCompleteFailedSheetViewModel objects for Dagger. create() wraps a
 * SavedStateHandle provider, and each get() call pulls a handle from it and passes it to
 * newInstance(), which calls the constructor directly.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.invitationCompleteFailedSheet.viewModel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationCompleteFailedSheetViewModel_Factory implements Factory<InvitationCompleteFailedSheetViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InvitationCompleteFailedSheetViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InvitationCompleteFailedSheetViewModel get() {
    // The provider is asked again on every get(), so no handle is cached in this factory between
    // view models.
    return newInstance(savedStateHandleProvider.get());
  }

  public static InvitationCompleteFailedSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InvitationCompleteFailedSheetViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static so callers holding a handle can build the view model without a factory instance.
   */
  public static InvitationCompleteFailedSheetViewModel newInstance(
      SavedStateHandle savedStateHandle) {
    return new InvitationCompleteFailedSheetViewModel(savedStateHandle);
  }
}
