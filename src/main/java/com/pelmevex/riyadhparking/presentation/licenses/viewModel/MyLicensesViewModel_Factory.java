/*
 * Creates MyLicensesViewModel for Dagger from four use cases: license, visitors, user and login
 * flag. The factory stores a Provider for each one and resolves all four on every get call. It
 * then hands them to newInstance, which forwards them to the constructor in the same order.
 */
package com.pelmevex.riyadhparking.presentation.licenses.viewModel;

import com.pelmevex.riyadhparking.domain.auth.usecase.GetLoginFlagUseCase;
import com.pelmevex.riyadhparking.domain.common.usecase.GetUserUseCase;
import com.pelmevex.riyadhparking.domain.license.usecase.GetLicenseUseCase;
import com.pelmevex.riyadhparking.domain.license.usecase.GetVisitorsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLicensesViewModel_Factory implements Factory<MyLicensesViewModel> {
  /**
   * Holding providers keeps use case creation out of factory construction and moves it to each get
   * call.
   */
  private final Provider<GetLicenseUseCase> getLicenseUseCaseProvider;

  private final Provider<GetVisitorsUseCase> getVisitorsUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider;

  public MyLicensesViewModel_Factory(Provider<GetLicenseUseCase> getLicenseUseCaseProvider,
      Provider<GetVisitorsUseCase> getVisitorsUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider) {
    this.getLicenseUseCaseProvider = getLicenseUseCaseProvider;
    this.getVisitorsUseCaseProvider = getVisitorsUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getLoginFlagUseCaseProvider = getLoginFlagUseCaseProvider;
  }

  @Override
  public MyLicensesViewModel get() {
    // The providers are called afresh on every request, so each new view model gets whatever
    // instances the bindings supply at that moment.
    return newInstance(getLicenseUseCaseProvider.get(), getVisitorsUseCaseProvider.get(), getUserUseCaseProvider.get(), getLoginFlagUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It keeps the providers as given and calls none of them.
   */
  public static MyLicensesViewModel_Factory create(
      Provider<GetLicenseUseCase> getLicenseUseCaseProvider,
      Provider<GetVisitorsUseCase> getVisitorsUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider) {
    return new MyLicensesViewModel_Factory(getLicenseUseCaseProvider, getVisitorsUseCaseProvider, getUserUseCaseProvider, getLoginFlagUseCaseProvider);
  }

  /**
   * Builds the view model from ready-made use cases with no providers involved. Parameters follow
   * the MyLicensesViewModel constructor order.
   */
  public static MyLicensesViewModel newInstance(GetLicenseUseCase getLicenseUseCase,
      GetVisitorsUseCase getVisitorsUseCase, GetUserUseCase getUserUseCase,
      GetLoginFlagUseCase getLoginFlagUseCase) {
    return new MyLicensesViewModel(getLicenseUseCase, getVisitorsUseCase, getUserUseCase, getLoginFlagUseCase);
  }
}
