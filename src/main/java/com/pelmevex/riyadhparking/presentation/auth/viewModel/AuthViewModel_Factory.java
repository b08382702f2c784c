/*
 * Builds AuthViewModel instances from a single SavedStateHandle provider. get resolves the handle
 * on each call and passes it to newInstance. create wraps a provider in a new factory.
 */
package com.pelmevex.riyadhparking.presentation.auth.viewModel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  public AuthViewModel_Factory(Provider<SavedStateHandle> savedStateProvider) {
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public AuthViewModel get() {
    // A new AuthViewModel is constructed on every call; the factory itself keeps no view model.
    return newInstance(savedStateProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<SavedStateHandle> savedStateProvider) {
    return new AuthViewModel_Factory(savedStateProvider);
  }

  public static AuthViewModel newInstance(SavedStateHandle savedState) {
    return new AuthViewModel(savedState);
  }
}
