/*
 * Builds NavigationViewModel objects for Dagger. Each get() call asks the two stored providers for
 * a SavedStateHandle and a GetLoginFlagUseCase and passes both to newInstance, which runs the view
 * model's constructor.
 */
package com.pelmevex.riyadhparking.presentation.navigation.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.pelmevex.riyadhparking.domain.auth.usecase.GetLoginFlagUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationViewModel_Factory implements Factory<NavigationViewModel> {
  /**
   * Providers are queried on every get(), so each view model receives whatever instance the
   * provider hands out at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider;

  public NavigationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getLoginFlagUseCaseProvider = getLoginFlagUseCaseProvider;
  }

  @Override
  public NavigationViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getLoginFlagUseCaseProvider.get());
  }

  public static NavigationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider) {
    return new NavigationViewModel_Factory(savedStateHandleProvider, getLoginFlagUseCaseProvider);
  }

  /**
   * Static so callers that already hold both dependencies can build the view model without
   * wrapping them in providers.
   */
  public static NavigationViewModel newInstance(SavedStateHandle savedStateHandle,
      GetLoginFlagUseCase getLoginFlagUseCase) {
    return new NavigationViewModel(savedStateHandle, getLoginFlagUseCase);
  }
}
