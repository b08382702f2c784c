/*
 * Builds InvitationCompletedSheetViewModel objects for Dagger. create() wraps a SavedStateHandle
 * provider, and each get() call pulls a handle from it and hands it to newInstance(), which calls
 * the constructor directly.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.invitationCompletedSheet.viewModel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationCompletedSheetViewModel_Factory implements Factory<InvitationCompletedSheetViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InvitationCompletedSheetViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InvitationCompletedSheetViewModel get() {
    // The provider is asked again on every get(), so this factory keeps no handle between view
    // models.
    return newInstance(savedStateHandleProvider.get());
  }

  public static InvitationCompletedSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InvitationCompletedSheetViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static so callers that already hold a handle can build the view model without a factory.
   */
  public static InvitationCompletedSheetViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new InvitationCompletedSheetViewModel(savedStateHandle);
  }
}
