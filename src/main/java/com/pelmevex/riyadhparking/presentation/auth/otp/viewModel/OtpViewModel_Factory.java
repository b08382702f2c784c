/*
 * Builds OtpViewModel instances for Dagger. It holds one Provider for each constructor dependency
 * and resolves them all each time get is called. create wraps the eight providers in a new
 * factory. get pulls a value from each provider and hands them to newInstance, which makes the
 * plain constructor call. The factory never keeps an OtpViewModel, so whether two view models
 * share a use case depends only on what the providers return.
 */
package com.pelmevex.riyadhparking.presentation.auth.otp.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.pelmevex.riyadhparking.domain.appConfigs.usecase.GetOtpExpireUseCase;
import com.pelmevex.riyadhparking.domain.auth.usecase.LoginUseCase;
import com.pelmevex.riyadhparking.domain.auth.usecase.SaveCheckInFlagUseCase;
import com.pelmevex.riyadhparking.domain.auth.usecase.SendOtpUseCase;
import com.pelmevex.riyadhparking.domain.auth.usecase.SignupUseCase;
import com.pelmevex.riyadhparking.domain.notification.usecase.AddNotificationTokenUseCase;
import com.pelmevex.riyadhparking.domain.notification.usecase.GetFirebaseTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  /**
   * The SavedStateHandle is the first OtpViewModel constructor argument. The other providers
   * follow in the same order that get and newInstance pass them on.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<SignupUseCase> signupUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<SendOtpUseCase> sendOtpUseCaseProvider;

  private final Provider<GetOtpExpireUseCase> getOtpExpireUseCaseProvider;

  private final Provider<GetFirebaseTokenUseCase> firebaseTokenUseCaseProvider;

  private final Provider<AddNotificationTokenUseCase> addNotificationTokenUseCaseProvider;

  private final Provider<SaveCheckInFlagUseCase> saveCheckInFlagUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public OtpViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<SignupUseCase> signupUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<SendOtpUseCase> sendOtpUseCaseProvider,
      Provider<GetOtpExpireUseCase> getOtpExpireUseCaseProvider,
      Provider<GetFirebaseTokenUseCase> firebaseTokenUseCaseProvider,
      Provider<AddNotificationTokenUseCase> addNotificationTokenUseCaseProvider,
      Provider<SaveCheckInFlagUseCase> saveCheckInFlagUseCaseProvider) {
    this.savedStateProvider = savedStateProvider;
    this.signupUseCaseProvider = signupUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.sendOtpUseCaseProvider = sendOtpUseCaseProvider;
    this.getOtpExpireUseCaseProvider = getOtpExpireUseCaseProvider;
    this.firebaseTokenUseCaseProvider = firebaseTokenUseCaseProvider;
    this.addNotificationTokenUseCaseProvider = addNotificationTokenUseCaseProvider;
    this.saveCheckInFlagUseCaseProvider = saveCheckInFlagUseCaseProvider;
  }

  @Override
  public OtpViewModel get() {
    // Asks each provider once per call. If a provider returns new objects each time, every
    // OtpViewModel built here gets its own instance of that dependency.
    return newInstance(savedStateProvider.get(), signupUseCaseProvider.get(), loginUseCaseProvider.get(), sendOtpUseCaseProvider.get(), getOtpExpireUseCaseProvider.get(), firebaseTokenUseCaseProvider.get(), addNotificationTokenUseCaseProvider.get(), saveCheckInFlagUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call rather than a cached one; a caller that needs a single
   * factory must keep the result itself.
   */
  public static OtpViewModel_Factory create(Provider<SavedStateHandle> savedStateProvider,
      Provider<SignupUseCase> signupUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<SendOtpUseCase> sendOtpUseCaseProvider,
      Provider<GetOtpExpireUseCase> getOtpExpireUseCaseProvider,
      Provider<GetFirebaseTokenUseCase> firebaseTokenUseCaseProvider,
      Provider<AddNotificationTokenUseCase> addNotificationTokenUseCaseProvider,
      Provider<SaveCheckInFlagUseCase> saveCheckInFlagUseCaseProvider) {
    return new OtpViewModel_Factory(savedStateProvider, signupUseCaseProvider, loginUseCaseProvider, sendOtpUseCaseProvider, getOtpExpireUseCaseProvider, firebaseTokenUseCaseProvider, addNotificationTokenUseCaseProvider, saveCheckInFlagUseCaseProvider);
  }

  /**
   * Lets code that already holds resolved dependencies build an OtpViewModel without wrapping them
   * in providers.
   */
  public static OtpViewModel newInstance(SavedStateHandle savedState,
      SignupUseCase signupUseCase, LoginUseCase loginUseCase, SendOtpUseCase sendOtpUseCase,
      GetOtpExpireUseCase getOtpExpireUseCase, GetFirebaseTokenUseCase firebaseTokenUseCase,
      AddNotificationTokenUseCase addNotificationTokenUseCase,
      SaveCheckInFlagUseCase saveCheckInFlagUseCase) {
    return new OtpViewModel(savedState, signupUseCase, loginUseCase, sendOtpUseCase, getOtpExpireUseCase, firebaseTokenUseCase, addNotificationTokenUseCase, saveCheckInFlagUseCase);
  }
}
