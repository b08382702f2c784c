/*
 * Builds AddCardViewModel for Dagger from one GetLoginFlagUseCase provider. create() wraps that
 * provider in a factory. get() resolves the provider on every call and hands the result to
 * newInstance(), which only calls the constructor.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.addCard.viewModel;

import com.pelmevex.riyadhparking.domain.splash.usecase.GetLoginFlagUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCardViewModel_Factory implements Factory<AddCardViewModel> {
  private final Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider;

  public AddCardViewModel_Factory(Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider) {
    this.getLoginFlagUseCaseProvider = getLoginFlagUseCaseProvider;
  }

  @Override
  public AddCardViewModel get() {
    // The provider is looked up again on each call, so the use case's scoping comes from its own
    // binding, not from this class.
    return newInstance(getLoginFlagUseCaseProvider.get());
  }

  public static AddCardViewModel_Factory create(
      Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider) {
    return new AddCardViewModel_Factory(getLoginFlagUseCaseProvider);
  }

  public static AddCardViewModel newInstance(GetLoginFlagUseCase getLoginFlagUseCase) {
    return new AddCardViewModel(getLoginFlagUseCase);
  }
}
