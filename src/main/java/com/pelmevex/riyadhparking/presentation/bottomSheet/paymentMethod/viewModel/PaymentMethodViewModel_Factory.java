/*
 * Creates PaymentMethodViewModel instances for Dagger from two providers, a SavedStateHandle and a
 * GetPaymentMethodUseCase. get() resolves the handle first and the use case second on each call,
 * then passes both to newInstance, so every call returns a fresh view model.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.paymentMethod.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GetPaymentMethodUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodViewModel_Factory implements Factory<PaymentMethodViewModel> {
  /**
   * Supplies the handle that the view model receives as its first constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetPaymentMethodUseCase> getPaymentMethodUseCaseProvider;

  public PaymentMethodViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPaymentMethodUseCase> getPaymentMethodUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getPaymentMethodUseCaseProvider = getPaymentMethodUseCaseProvider;
  }

  /**
   * Both providers are queried again on each call; the factory itself caches nothing.
   */
  @Override
  public PaymentMethodViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getPaymentMethodUseCaseProvider.get());
  }

  /**
   * Unlike the stateless factories, this builds a new factory object on each call because it must
   * hold its two providers.
   */
  public static PaymentMethodViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPaymentMethodUseCase> getPaymentMethodUseCaseProvider) {
    return new PaymentMethodViewModel_Factory(savedStateHandleProvider, getPaymentMethodUseCaseProvider);
  }

  /**
   * Argument order is handle first and use case second; keep it matched to
   * PaymentMethodViewModel's constructor.
   */
  public static PaymentMethodViewModel newInstance(SavedStateHandle savedStateHandle,
      GetPaymentMethodUseCase getPaymentMethodUseCase) {
    return new PaymentMethodViewModel(savedStateHandle, getPaymentMethodUseCase);
  }
}
