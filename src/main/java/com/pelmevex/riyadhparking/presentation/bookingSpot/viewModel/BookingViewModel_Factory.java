/*
 * Builds BookingViewModel instances for Dagger by taking a SavedStateHandle from its provider on
 * each get call and passing it to the constructor through newInstance.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.viewModel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingViewModel_Factory implements Factory<BookingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BookingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BookingViewModel get() {
    // The provider is asked again on every call, so each view model gets whatever handle the
    // provider yields at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static BookingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BookingViewModel_Factory(savedStateHandleProvider);
  }

  public static BookingViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new BookingViewModel(savedStateHandle);
  }
}
