/*
 * Builds MyInvitationsViewModel objects for Dagger from four providers. Three supply use cases:
 * invitation listing, invitation details and the login flag. The fourth supplies a
 * PreferencesUtility. create() stores the providers in a new factory. Each get() call reads every
 * provider once and passes the results to newInstance, which calls the constructor. Each call
 * therefore yields a separate view model.
 */
package com.pelmevex.riyadhparking.presentation.licenses.invitations.viewmodel;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.auth.usecase.GetLoginFlagUseCase;
import com.pelmevex.riyadhparking.domain.invitations.usecase.GetInvitationDetailsUseCase;
import com.pelmevex.riyadhparking.domain.invitations.usecase.GetInvitationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInvitationsViewModel_Factory implements Factory<MyInvitationsViewModel> {
  /**
   * Supplies the constructor's first argument.
   */
  private final Provider<GetInvitationsUseCase> getInvitationsUseCaseProvider;

  private final Provider<GetInvitationDetailsUseCase> getInvitationDetailsUseCaseProvider;

  private final Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider;

  /**
   * Supplies the constructor's fourth argument, the preferences helper.
   */
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public MyInvitationsViewModel_Factory(
      Provider<GetInvitationsUseCase> getInvitationsUseCaseProvider,
      Provider<GetInvitationDetailsUseCase> getInvitationDetailsUseCaseProvider,
      Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.getInvitationsUseCaseProvider = getInvitationsUseCaseProvider;
    this.getInvitationDetailsUseCaseProvider = getInvitationDetailsUseCaseProvider;
    this.getLoginFlagUseCaseProvider = getLoginFlagUseCaseProvider;
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public MyInvitationsViewModel get() {
    // The providers are read in constructor parameter order, one read each per call. A dependency
    // is shared between view models only if its provider returns the same object each time.
    return newInstance(getInvitationsUseCaseProvider.get(), getInvitationDetailsUseCaseProvider.get(), getLoginFlagUseCaseProvider.get(), preferencesUtilityProvider.get());
  }

  public static MyInvitationsViewModel_Factory create(
      Provider<GetInvitationsUseCase> getInvitationsUseCaseProvider,
      Provider<GetInvitationDetailsUseCase> getInvitationDetailsUseCaseProvider,
      Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    // The factory keeps its providers as fields, so create() builds a new one on every call
    // instead of using a singleton holder.
    return new MyInvitationsViewModel_Factory(getInvitationsUseCaseProvider, getInvitationDetailsUseCaseProvider, getLoginFlagUseCaseProvider, preferencesUtilityProvider);
  }

  public static MyInvitationsViewModel newInstance(GetInvitationsUseCase getInvitationsUseCase,
      GetInvitationDetailsUseCase getInvitationDetailsUseCase,
      GetLoginFlagUseCase getLoginFlagUseCase, PreferencesUtility preferencesUtility) {
    // Constructs the view model directly from resolved dependencies, with no providers involved.
    return new MyInvitationsViewModel(getInvitationsUseCase, getInvitationDetailsUseCase, getLoginFlagUseCase, preferencesUtility);
  }
}
