/*
 * Builds OnboardViewModel instances for Dagger from two use-case providers. The constructor or
 * create() stores the providers. get() then asks each provider for a value and hands both to
 * newInstance, which calls the ViewModel constructor.
 */
package com.pelmevex.riyadhparking.presentation.onboard.viewModel;

import com.pelmevex.riyadhparking.domain.onboard.usecase.GetOnboardItemsUseCase;
import com.pelmevex.riyadhparking.domain.onboard.usecase.SaveOnboardFlagUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardViewModel_Factory implements Factory<OnboardViewModel> {
  private final Provider<GetOnboardItemsUseCase> getOnboardItemsUseCaseProvider;

  private final Provider<SaveOnboardFlagUseCase> saveOnboardFlagUseCaseProvider;

  public OnboardViewModel_Factory(
      Provider<GetOnboardItemsUseCase> getOnboardItemsUseCaseProvider,
      Provider<SaveOnboardFlagUseCase> saveOnboardFlagUseCaseProvider) {
    this.getOnboardItemsUseCaseProvider = getOnboardItemsUseCaseProvider;
    this.saveOnboardFlagUseCaseProvider = saveOnboardFlagUseCaseProvider;
  }

  @Override
  public OnboardViewModel get() {
    // Each call asks both providers again, so a new ViewModel is built every time; the items
    // provider is read before the flag provider.
    return newInstance(getOnboardItemsUseCaseProvider.get(), saveOnboardFlagUseCaseProvider.get());
  }

  public static OnboardViewModel_Factory create(
      Provider<GetOnboardItemsUseCase> getOnboardItemsUseCaseProvider,
      Provider<SaveOnboardFlagUseCase> saveOnboardFlagUseCaseProvider) {
    return new OnboardViewModel_Factory(getOnboardItemsUseCaseProvider, saveOnboardFlagUseCaseProvider);
  }

  /**
   * Callers that already hold both use cases can use this and skip the providers entirely.
   */
  public static OnboardViewModel newInstance(GetOnboardItemsUseCase getOnboardItemsUseCase,
      SaveOnboardFlagUseCase saveOnboardFlagUseCase) {
    return new OnboardViewModel(getOnboardItemsUseCase, saveOnboardFlagUseCase);
  }
}
