/*
 * Builds NotificationReceiveViewModel instances for Dagger from a SavedStateHandle provider and a
 * GetLoginFlagUseCase provider. Each get() takes one value from each provider and passes both to
 * newInstance, which calls the view model constructor. create returns a new factory that wraps the
 * two providers.
 */
package com.pelmevex.riyadhparking.presentation.notification.receive.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.pelmevex.riyadhparking.domain.auth.usecase.GetLoginFlagUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationReceiveViewModel_Factory implements Factory<NotificationReceiveViewModel> {
  /**
   * This provider is read on every get(), so each view model receives the handle it returns at
   * that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider;

  public NotificationReceiveViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getLoginFlagUseCaseProvider = getLoginFlagUseCaseProvider;
  }

  @Override
  public NotificationReceiveViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getLoginFlagUseCaseProvider.get());
  }

  public static NotificationReceiveViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider) {
    return new NotificationReceiveViewModel_Factory(savedStateHandleProvider, getLoginFlagUseCaseProvider);
  }

  public static NotificationReceiveViewModel newInstance(SavedStateHandle savedStateHandle,
      GetLoginFlagUseCase getLoginFlagUseCase) {
    // Parameter order mirrors the constructor: saved state handle first, then the login flag use
    // case.
    return new NotificationReceiveViewModel(savedStateHandle, getLoginFlagUseCase);
  }
}
