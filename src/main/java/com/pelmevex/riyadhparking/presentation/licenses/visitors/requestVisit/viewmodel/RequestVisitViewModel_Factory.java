/*
 * Builds RequestVisitViewModel instances for Dagger from a single GetLicenseUseCase provider. The
 * constructor and create() only store that provider. Each get() asks it for a use case and passes
 * the result to newInstance, which calls the view model's constructor.
 */
package com.pelmevex.riyadhparking.presentation.licenses.visitors.requestVisit.viewmodel;

import com.pelmevex.riyadhparking.domain.license.usecase.GetLicenseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestVisitViewModel_Factory implements Factory<RequestVisitViewModel> {
  private final Provider<GetLicenseUseCase> getLicenseUseCaseProvider;

  public RequestVisitViewModel_Factory(Provider<GetLicenseUseCase> getLicenseUseCaseProvider) {
    this.getLicenseUseCaseProvider = getLicenseUseCaseProvider;
  }

  @Override
  public RequestVisitViewModel get() {
    // A new view model is made on every call. Whether the use case instance is shared between view
    // models depends on how its provider is scoped.
    return newInstance(getLicenseUseCaseProvider.get());
  }

  public static RequestVisitViewModel_Factory create(
      Provider<GetLicenseUseCase> getLicenseUseCaseProvider) {
    return new RequestVisitViewModel_Factory(getLicenseUseCaseProvider);
  }

  public static RequestVisitViewModel newInstance(GetLicenseUseCase getLicenseUseCase) {
    return new RequestVisitViewModel(getLicenseUseCase);
  }
}
