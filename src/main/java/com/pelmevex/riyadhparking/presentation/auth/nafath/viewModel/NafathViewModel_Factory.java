/*
 * Builds a NafathViewModel for Dagger from six dependencies: a SavedStateHandle and five use cases
 * covering Nafath request status, the check-in flag, sending the Nafath request, and reading and
 * adding the notification token. Each dependency has its own Provider, stored by create or the
 * constructor. Each get call resolves all six and passes them to newInstance, the only place the
 * constructor runs.
 */
package com.pelmevex.riyadhparking.presentation.auth.nafath.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.pelmevex.riyadhparking.domain.auth.usecase.GetNafathRequestStatusUseCase;
import com.pelmevex.riyadhparking.domain.auth.usecase.SaveCheckInFlagUseCase;
import com.pelmevex.riyadhparking.domain.auth.usecase.SendNafathRequestUseCase;
import com.pelmevex.riyadhparking.domain.notification.usecase.AddNotificationTokenUseCase;
import com.pelmevex.riyadhparking.domain.notification.usecase.GetFirebaseTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NafathViewModel_Factory implements Factory<NafathViewModel> {
  /**
   * First constructor argument. The other five providers follow in the same order in the fields,
   * the constructor, create and newInstance.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Provider for the second constructor argument, the GetNafathRequestStatusUseCase.
   */
  private final Provider<GetNafathRequestStatusUseCase> getNafathRequestStatusUseCaseProvider;

  /**
   * Provider for the third argument, the SaveCheckInFlagUseCase.
   */
  private final Provider<SaveCheckInFlagUseCase> saveCheckInFlagUseCaseProvider;

  /**
   * Holds the SendNafathRequestUseCase provider, which is passed fourth even though its name drops
   * the Send prefix.
   */
  private final Provider<SendNafathRequestUseCase> nafathRequestUseCaseProvider;

  /**
   * Provider for the fifth argument, the GetFirebaseTokenUseCase.
   */
  private final Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider;

  /**
   * Provider for the sixth and last argument, the AddNotificationTokenUseCase.
   */
  private final Provider<AddNotificationTokenUseCase> addNotificationTokenUseCaseProvider;

  public NafathViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetNafathRequestStatusUseCase> getNafathRequestStatusUseCaseProvider,
      Provider<SaveCheckInFlagUseCase> saveCheckInFlagUseCaseProvider,
      Provider<SendNafathRequestUseCase> nafathRequestUseCaseProvider,
      Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider,
      Provider<AddNotificationTokenUseCase> addNotificationTokenUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getNafathRequestStatusUseCaseProvider = getNafathRequestStatusUseCaseProvider;
    this.saveCheckInFlagUseCaseProvider = saveCheckInFlagUseCaseProvider;
    this.nafathRequestUseCaseProvider = nafathRequestUseCaseProvider;
    this.getFirebaseTokenUseCaseProvider = getFirebaseTokenUseCaseProvider;
    this.addNotificationTokenUseCaseProvider = addNotificationTokenUseCaseProvider;
  }

  @Override
  public NafathViewModel get() {
    // Java resolves all six providers left to right before the constructor runs, so if any
    // provider throws, no ViewModel is created. Each call yields a new ViewModel.
    return newInstance(savedStateHandleProvider.get(), getNafathRequestStatusUseCaseProvider.get(), saveCheckInFlagUseCaseProvider.get(), nafathRequestUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), addNotificationTokenUseCaseProvider.get());
  }

  public static NafathViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetNafathRequestStatusUseCase> getNafathRequestStatusUseCaseProvider,
      Provider<SaveCheckInFlagUseCase> saveCheckInFlagUseCaseProvider,
      Provider<SendNafathRequestUseCase> nafathRequestUseCaseProvider,
      Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider,
      Provider<AddNotificationTokenUseCase> addNotificationTokenUseCaseProvider) {
    // Only stores the providers, so none of the use cases is built until get is called.
    return new NafathViewModel_Factory(savedStateHandleProvider, getNafathRequestStatusUseCaseProvider, saveCheckInFlagUseCaseProvider, nafathRequestUseCaseProvider, getFirebaseTokenUseCaseProvider, addNotificationTokenUseCaseProvider);
  }

  public static NafathViewModel newInstance(SavedStateHandle savedStateHandle,
      GetNafathRequestStatusUseCase getNafathRequestStatusUseCase,
      SaveCheckInFlagUseCase saveCheckInFlagUseCase,
      SendNafathRequestUseCase nafathRequestUseCase,
      GetFirebaseTokenUseCase getFirebaseTokenUseCase,
      AddNotificationTokenUseCase addNotificationTokenUseCase) {
    // Arguments must stay in the order the constructor declares them. Two use cases of different
    // types cannot be swapped without a compile error, but every change to the constructor needs
    // matching edits here and in get.
    return new NafathViewModel(savedStateHandle, getNafathRequestStatusUseCase, saveCheckInFlagUseCase, nafathRequestUseCase, getFirebaseTokenUseCase, addNotificationTokenUseCase);
  }
}
