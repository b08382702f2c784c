/*
 * Creates NotificationReceiveViewModel objects on demand. Each get() call reads a SavedStateHandle
 * and a GetLoginFlagUseCase from its two providers and hands them to newInstance, which runs the
 * view model's constructor.
 */
package com.pelmevex.riyadhparking.presentation.notification.handling.receive.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.pelmevex.riyadhparking.domain.auth.usecase.GetLoginFlagUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationReceiveViewModel_Factory implements Factory<NotificationReceiveViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public NotificationReceiveViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getLoginFlagUseCaseProvider = getLoginFlagUseCaseProvider;
  }

  @Override
  public NotificationReceiveViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getLoginFlagUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory object on every call.
   */
  public static NotificationReceiveViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider) {
    return new NotificationReceiveViewModel_Factory(savedStateHandleProvider, getLoginFlagUseCaseProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, without going
   * through providers.
   */
  public static NotificationReceiveViewModel newInstance(SavedStateHandle savedStateHandle,
      GetLoginFlagUseCase getLoginFlagUseCase) {
    return new NotificationReceiveViewModel(savedStateHandle, getLoginFlagUseCase);
  }
}
