/*
 * Supplies CustomTimeViewModel instances to Dagger by pairing a SavedStateHandle with a
 * GetMaxTimeSelectionUseCase. get takes one value from each provider and passes both to
 * newInstance, which calls the constructor. create is the static way to build the factory from the
 * two providers, and the constructor only stores them for later get calls.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.customTime.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.pelmevex.riyadhparking.domain.appConfigs.usecase.GetMaxTimeSelectionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomTimeViewModel_Factory implements Factory<CustomTimeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Queried on every get call, so whether instances of the use case are shared depends on this
   * provider.
   */
  private final Provider<GetMaxTimeSelectionUseCase> getMaxTimeSelectionUseCaseProvider;

  public CustomTimeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetMaxTimeSelectionUseCase> getMaxTimeSelectionUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getMaxTimeSelectionUseCaseProvider = getMaxTimeSelectionUseCaseProvider;
  }

  @Override
  public CustomTimeViewModel get() {
    // The handle is fetched first and passed first, following the order of the constructor's
    // parameters.
    return newInstance(savedStateHandleProvider.get(), getMaxTimeSelectionUseCaseProvider.get());
  }

  public static CustomTimeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetMaxTimeSelectionUseCase> getMaxTimeSelectionUseCaseProvider) {
    return new CustomTimeViewModel_Factory(savedStateHandleProvider, getMaxTimeSelectionUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready values, bypassing the providers held by a factory
   * instance.
   */
  public static CustomTimeViewModel newInstance(SavedStateHandle savedStateHandle,
      GetMaxTimeSelectionUseCase getMaxTimeSelectionUseCase) {
    return new CustomTimeViewModel(savedStateHandle, getMaxTimeSelectionUseCase);
  }
}
