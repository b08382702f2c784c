/*
 * Supplies CountriesViewModel instances to Dagger by pairing a SavedStateHandle with a
 * GetCountriesUseCase. get takes one value from each provider and hands both to newInstance, which
 * calls the constructor. create is the static way to build the factory from the two providers, and
 * the constructor only stores them.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.countries.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.pelmevex.riyadhparking.domain.countries.usecase.GetCountriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesViewModel_Factory implements Factory<CountriesViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Queried on every get call, so whether instances of the use case are shared depends on this
   * provider.
   */
  private final Provider<GetCountriesUseCase> getCountriesUseCaseProvider;

  public CountriesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCountriesUseCaseProvider = getCountriesUseCaseProvider;
  }

  @Override
  public CountriesViewModel get() {
    // The handle is fetched first and passed first, following the order of the constructor's
    // parameters.
    return newInstance(savedStateHandleProvider.get(), getCountriesUseCaseProvider.get());
  }

  public static CountriesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider) {
    return new CountriesViewModel_Factory(savedStateHandleProvider, getCountriesUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready values, without going through any provider.
   */
  public static CountriesViewModel newInstance(SavedStateHandle savedStateHandle,
      GetCountriesUseCase getCountriesUseCase) {
    return new CountriesViewModel(savedStateHandle, getCountriesUseCase);
  }
}
