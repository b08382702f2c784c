/*
 * Builds CompleteInvitationViewModel objects for Dagger from four providers: a vehicles use case,
 * two invitation-completion use cases and a SavedStateHandle. create() stores the providers in a
 * new factory. Each get() call then reads one value from every provider and passes them to
 * newInstance, which calls the view model's constructor. Every get() call produces a separate view
 * model. Whether the dependencies inside it are shared or new depends on what each provider
 * returns.
 */
package com.pelmevex.riyadhparking.presentation.licenses.completeInvitation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.pelmevex.riyadhparking.domain.invitations.usecase.CompleteInvitationByInvitationIdUseCase;
import com.pelmevex.riyadhparking.domain.invitations.usecase.CompleteInvitationByVisitorPermitIdUseCase;
import com.pelmevex.riyadhparking.domain.vehicles.usecase.GetVehiclesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteInvitationViewModel_Factory implements Factory<CompleteInvitationViewModel> {
  /**
   * Supplies the GetVehiclesUseCase that is passed as the constructor's first argument.
   */
  private final Provider<GetVehiclesUseCase> getMyVehiclesUseCaseProvider;

  private final Provider<CompleteInvitationByVisitorPermitIdUseCase> completeInvitationByVisitorPermitIdUseCaseProvider;

  private final Provider<CompleteInvitationByInvitationIdUseCase> completeInvitationByInvitationIdUseCaseProvider;

  /**
   * Supplies the SavedStateHandle that is passed as the constructor's last argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CompleteInvitationViewModel_Factory(
      Provider<GetVehiclesUseCase> getMyVehiclesUseCaseProvider,
      Provider<CompleteInvitationByVisitorPermitIdUseCase> completeInvitationByVisitorPermitIdUseCaseProvider,
      Provider<CompleteInvitationByInvitationIdUseCase> completeInvitationByInvitationIdUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getMyVehiclesUseCaseProvider = getMyVehiclesUseCaseProvider;
    this.completeInvitationByVisitorPermitIdUseCaseProvider = completeInvitationByVisitorPermitIdUseCaseProvider;
    this.completeInvitationByInvitationIdUseCaseProvider = completeInvitationByInvitationIdUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CompleteInvitationViewModel get() {
    // Each provider is read exactly once per call, in the constructor's parameter order. Two view
    // models from two calls therefore share a dependency only if its provider returns the same
    // object.
    return newInstance(getMyVehiclesUseCaseProvider.get(), completeInvitationByVisitorPermitIdUseCaseProvider.get(), completeInvitationByInvitationIdUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static CompleteInvitationViewModel_Factory create(
      Provider<GetVehiclesUseCase> getMyVehiclesUseCaseProvider,
      Provider<CompleteInvitationByVisitorPermitIdUseCase> completeInvitationByVisitorPermitIdUseCaseProvider,
      Provider<CompleteInvitationByInvitationIdUseCase> completeInvitationByInvitationIdUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // This factory holds its providers as state, so each create() call returns a new factory and
    // not a shared singleton.
    return new CompleteInvitationViewModel_Factory(getMyVehiclesUseCaseProvider, completeInvitationByVisitorPermitIdUseCaseProvider, completeInvitationByInvitationIdUseCaseProvider, savedStateHandleProvider);
  }

  public static CompleteInvitationViewModel newInstance(GetVehiclesUseCase getMyVehiclesUseCase,
      CompleteInvitationByVisitorPermitIdUseCase completeInvitationByVisitorPermitIdUseCase,
      CompleteInvitationByInvitationIdUseCase completeInvitationByInvitationIdUseCase,
      SavedStateHandle savedStateHandle) {
    // Calls the constructor directly with ready-made dependencies, with no providers involved.
    return new CompleteInvitationViewModel(getMyVehiclesUseCase, completeInvitationByVisitorPermitIdUseCase, completeInvitationByInvitationIdUseCase, savedStateHandle);
  }
}
