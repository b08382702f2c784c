/*
 * Builds InvoiceViewModel instances from a single SavedStateHandle provider. get resolves the
 * handle on each call and passes it to newInstance, which calls the constructor. create wraps a
 * provider in a new factory.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.invoice.viewModel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceViewModel_Factory implements Factory<InvoiceViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  public InvoiceViewModel_Factory(Provider<SavedStateHandle> savedStateProvider) {
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public InvoiceViewModel get() {
    // The provider is called once per get, so each InvoiceViewModel receives whatever handle the
    // provider returns at that moment.
    return newInstance(savedStateProvider.get());
  }

  public static InvoiceViewModel_Factory create(Provider<SavedStateHandle> savedStateProvider) {
    return new InvoiceViewModel_Factory(savedStateProvider);
  }

  public static InvoiceViewModel newInstance(SavedStateHandle savedState) {
    return new InvoiceViewModel(savedState);
  }
}
