/*
 * Builds InfoSheetViewModel instances for Dagger by taking a SavedStateHandle from its provider on
 * each get call and passing it to the constructor through newInstance.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.info.viewModel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoSheetViewModel_Factory implements Factory<InfoSheetViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InfoSheetViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InfoSheetViewModel get() {
    // The provider is asked again on every call, so each view model gets whatever handle the
    // provider yields at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static InfoSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InfoSheetViewModel_Factory(savedStateHandleProvider);
  }

  public static InfoSheetViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new InfoSheetViewModel(savedStateHandle);
  }
}
