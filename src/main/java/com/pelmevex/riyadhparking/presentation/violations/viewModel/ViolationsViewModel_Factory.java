/*
 * Builds ViolationsViewModel instances from a saved state handle and two use cases, each resolved
 * from its own provider. The constructor and create only store the providers. Nothing is resolved
 * until get asks each provider once and passes the results to newInstance, which is the plain
 * constructor call. Whether the use cases are shared between ViewModels or fresh for each one
 * depends on what those providers return.
 */
package com.pelmevex.riyadhparking.presentation.violations.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.pelmevex.riyadhparking.domain.violations.usecase.GetViolationsChipsUseCase;
import com.pelmevex.riyadhparking.domain.violations.usecase.GetViolationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViolationsViewModel_Factory implements Factory<ViolationsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetViolationsUseCase> getViolationsUseCaseProvider;

  private final Provider<GetViolationsChipsUseCase> getViolationsChipsUseCaseProvider;

  public ViolationsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetViolationsUseCase> getViolationsUseCaseProvider,
      Provider<GetViolationsChipsUseCase> getViolationsChipsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getViolationsUseCaseProvider = getViolationsUseCaseProvider;
    this.getViolationsChipsUseCaseProvider = getViolationsChipsUseCaseProvider;
  }

  @Override
  public ViolationsViewModel get() {
    // Providers are asked in constructor-argument order: state handle, then violations use case,
    // then chips use case.
    return newInstance(savedStateHandleProvider.get(), getViolationsUseCaseProvider.get(), getViolationsChipsUseCaseProvider.get());
  }

  public static ViolationsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetViolationsUseCase> getViolationsUseCaseProvider,
      Provider<GetViolationsChipsUseCase> getViolationsChipsUseCaseProvider) {
    // Wraps the three providers without calling any of them.
    return new ViolationsViewModel_Factory(savedStateHandleProvider, getViolationsUseCaseProvider, getViolationsChipsUseCaseProvider);
  }

  public static ViolationsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetViolationsUseCase getViolationsUseCase,
      GetViolationsChipsUseCase getViolationsChipsUseCase) {
    return new ViolationsViewModel(savedStateHandle, getViolationsUseCase, getViolationsChipsUseCase);
  }
}
