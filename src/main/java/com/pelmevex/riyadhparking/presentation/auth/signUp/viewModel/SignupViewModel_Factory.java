/*
 * Builds SignupViewModel instances from two providers, a SendOtpUseCase and a SavedStateHandle.
 * get resolves both on each call and passes them to newInstance, which calls the constructor.
 * create wraps the providers in a new factory.
 */
package com.pelmevex.riyadhparking.presentation.auth.signUp.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.pelmevex.riyadhparking.domain.auth.usecase.SendOtpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  private final Provider<SendOtpUseCase> sendOtpUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateProvider;

  public SignupViewModel_Factory(Provider<SendOtpUseCase> sendOtpUseCaseProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    this.sendOtpUseCaseProvider = sendOtpUseCaseProvider;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public SignupViewModel get() {
    // Unlike OtpViewModel, SignupViewModel takes the use case first and the saved state second,
    // and this call keeps that order.
    return newInstance(sendOtpUseCaseProvider.get(), savedStateProvider.get());
  }

  public static SignupViewModel_Factory create(Provider<SendOtpUseCase> sendOtpUseCaseProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    return new SignupViewModel_Factory(sendOtpUseCaseProvider, savedStateProvider);
  }

  public static SignupViewModel newInstance(SendOtpUseCase sendOtpUseCase,
      SavedStateHandle savedState) {
    return new SignupViewModel(sendOtpUseCase, savedState);
  }
}
