/*
 * Builds an AddUnregisteredNumbersViewModel for Dagger from a SavedStateHandle supplied by a
 * Provider. create keeps the provider, get resolves it and builds a new ViewModel on each call,
 * and newInstance holds the one constructor call.
 */
package com.pelmevex.riyadhparking.presentation.addUnregisteredNumbers.viewModel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddUnregisteredNumbersViewModel_Factory implements Factory<AddUnregisteredNumbersViewModel> {
  /**
   * Resolved per get, so each ViewModel gets the SavedStateHandle that this provider yields at
   * that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddUnregisteredNumbersViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddUnregisteredNumbersViewModel get() {
    // Builds a new ViewModel on every call, since this factory does not cache.
    return newInstance(savedStateHandleProvider.get());
  }

  public static AddUnregisteredNumbersViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddUnregisteredNumbersViewModel_Factory(savedStateHandleProvider);
  }

  public static AddUnregisteredNumbersViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AddUnregisteredNumbersViewModel(savedStateHandle);
  }
}
