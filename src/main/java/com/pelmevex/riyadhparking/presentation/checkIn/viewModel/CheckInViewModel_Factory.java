/*
 * Builds CheckInViewModel instances from four providers. create only wraps the providers, and
 * nothing is resolved until get is called. Each get asks every provider for a value and passes the
 * results to newInstance, which calls the constructor. newInstance can also be called directly
 * with ready-made values.
 */
package com.pelmevex.riyadhparking.presentation.checkIn.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.pelmevex.riyadhparking.domain.appConfigs.usecase.GetAppConfigsUseCase;
import com.pelmevex.riyadhparking.domain.auth.usecase.SaveCheckInFlagUseCase;
import com.pelmevex.riyadhparking.domain.auth.usecase.TokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInViewModel_Factory implements Factory<CheckInViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TokenUseCase> tokenUseCaseProvider;

  private final Provider<GetAppConfigsUseCase> getAppConfigsUseCaseProvider;

  private final Provider<SaveCheckInFlagUseCase> saveCheckInFlagUseCaseProvider;

  public CheckInViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TokenUseCase> tokenUseCaseProvider,
      Provider<GetAppConfigsUseCase> getAppConfigsUseCaseProvider,
      Provider<SaveCheckInFlagUseCase> saveCheckInFlagUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.tokenUseCaseProvider = tokenUseCaseProvider;
    this.getAppConfigsUseCaseProvider = getAppConfigsUseCaseProvider;
    this.saveCheckInFlagUseCaseProvider = saveCheckInFlagUseCaseProvider;
  }

  @Override
  public CheckInViewModel get() {
    // Each call queries all four providers once, in constructor order. Whether the use cases are
    // shared between view models depends on those providers.
    return newInstance(savedStateHandleProvider.get(), tokenUseCaseProvider.get(), getAppConfigsUseCaseProvider.get(), saveCheckInFlagUseCaseProvider.get());
  }

  public static CheckInViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TokenUseCase> tokenUseCaseProvider,
      Provider<GetAppConfigsUseCase> getAppConfigsUseCaseProvider,
      Provider<SaveCheckInFlagUseCase> saveCheckInFlagUseCaseProvider) {
    return new CheckInViewModel_Factory(savedStateHandleProvider, tokenUseCaseProvider, getAppConfigsUseCaseProvider, saveCheckInFlagUseCaseProvider);
  }

  public static CheckInViewModel newInstance(SavedStateHandle savedStateHandle,
      TokenUseCase tokenUseCase, GetAppConfigsUseCase getAppConfigsUseCase,
      SaveCheckInFlagUseCase saveCheckInFlagUseCase) {
    // The argument order must match CheckInViewModel's constructor, which takes the same four
    // types in this sequence.
    return new CheckInViewModel(savedStateHandle, tokenUseCase, getAppConfigsUseCase, saveCheckInFlagUseCase);
  }
}
