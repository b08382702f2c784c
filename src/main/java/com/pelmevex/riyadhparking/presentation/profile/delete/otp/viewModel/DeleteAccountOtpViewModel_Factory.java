/*
 * Builds DeleteAccountOtpViewModel instances for Dagger from providers of GetUserUseCase,
 * DeactivateAccountUseCase and SendDeactivateOtpUseCase. The providers are fixed at construction,
 * either directly or through create(). Each get() reads all three and passes the values to
 * newInstance, which calls the ViewModel constructor in the same argument order.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.viewModel;

import com.pelmevex.riyadhparking.domain.auth.usecase.DeactivateAccountUseCase;
import com.pelmevex.riyadhparking.domain.auth.usecase.SendDeactivateOtpUseCase;
import com.pelmevex.riyadhparking.domain.common.usecase.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountOtpViewModel_Factory implements Factory<DeleteAccountOtpViewModel> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<DeactivateAccountUseCase> deactivateAccountUseCaseProvider;

  private final Provider<SendDeactivateOtpUseCase> sendDeactivateOtpUseCaseProvider;

  public DeleteAccountOtpViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<DeactivateAccountUseCase> deactivateAccountUseCaseProvider,
      Provider<SendDeactivateOtpUseCase> sendDeactivateOtpUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.deactivateAccountUseCaseProvider = deactivateAccountUseCaseProvider;
    this.sendDeactivateOtpUseCaseProvider = sendDeactivateOtpUseCaseProvider;
  }

  @Override
  public DeleteAccountOtpViewModel get() {
    // The providers are read in field order, user use case first. A fresh ViewModel results on
    // every call.
    return newInstance(getUserUseCaseProvider.get(), deactivateAccountUseCaseProvider.get(), sendDeactivateOtpUseCaseProvider.get());
  }

  public static DeleteAccountOtpViewModel_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<DeactivateAccountUseCase> deactivateAccountUseCaseProvider,
      Provider<SendDeactivateOtpUseCase> sendDeactivateOtpUseCaseProvider) {
    return new DeleteAccountOtpViewModel_Factory(getUserUseCaseProvider, deactivateAccountUseCaseProvider, sendDeactivateOtpUseCaseProvider);
  }

  /**
   * get() uses this method, and it can also be called alone when the three use cases are already
   * at hand; no provider is touched.
   */
  public static DeleteAccountOtpViewModel newInstance(GetUserUseCase getUserUseCase,
      DeactivateAccountUseCase deactivateAccountUseCase,
      SendDeactivateOtpUseCase sendDeactivateOtpUseCase) {
    return new DeleteAccountOtpViewModel(getUserUseCase, deactivateAccountUseCase, sendDeactivateOtpUseCase);
  }
}
