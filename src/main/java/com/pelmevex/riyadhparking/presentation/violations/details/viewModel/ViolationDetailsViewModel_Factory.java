/*
 * Builds ViolationDetailsViewModel instances for the dependency graph. The SavedStateHandle comes
 * from a provider that is stored at construction and only asked for a handle when get runs. get
 * then passes that handle to newInstance, which calls the ViewModel constructor.
 */
package com.pelmevex.riyadhparking.presentation.violations.details.viewModel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViolationDetailsViewModel_Factory implements Factory<ViolationDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViolationDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ViolationDetailsViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static ViolationDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViolationDetailsViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Takes the handle directly and bypasses the provider.
   */
  public static ViolationDetailsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ViolationDetailsViewModel(savedStateHandle);
  }
}
