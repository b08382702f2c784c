/*
 * Builds NewVisitPermitViewModel instances for Dagger. get() pulls an AddVisitRequestUseCase from
 * the stored provider on every call and passes it to newInstance, so each call returns a new view
 * model.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.viewmodel;

import com.pelmevex.riyadhparking.domain.license.usecase.AddVisitRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewVisitPermitViewModel_Factory implements Factory<NewVisitPermitViewModel> {
  /**
   * Read only inside get(), so the use case is resolved when a view model is built, not when the
   * factory is created.
   */
  private final Provider<AddVisitRequestUseCase> addVisitRequestUseCaseProvider;

  public NewVisitPermitViewModel_Factory(
      Provider<AddVisitRequestUseCase> addVisitRequestUseCaseProvider) {
    this.addVisitRequestUseCaseProvider = addVisitRequestUseCaseProvider;
  }

  @Override
  public NewVisitPermitViewModel get() {
    return newInstance(addVisitRequestUseCaseProvider.get());
  }

  public static NewVisitPermitViewModel_Factory create(
      Provider<AddVisitRequestUseCase> addVisitRequestUseCaseProvider) {
    return new NewVisitPermitViewModel_Factory(addVisitRequestUseCaseProvider);
  }

  /**
   * Lets callers build the view model directly from a use case they have already resolved, without
   * going through a Provider.
   */
  public static NewVisitPermitViewModel newInstance(AddVisitRequestUseCase addVisitRequestUseCase) {
    return new NewVisitPermitViewModel(addVisitRequestUseCase);
  }
}
