/*
 * Supplies the InvitationsRepository by combining a NetworkUtility and an InvitationsApi through
 * InvitationsRepositoriesModule.provideLicensesRepository. Both dependencies arrive as providers
 * held in final fields. Each get() resolves them, network utility first and then the API, and
 * forwards them to the static provide method. That method calls the module's singleton INSTANCE
 * and turns a null result into NullPointerException.
 */
package com.pelmevex.riyadhparking.domain.invitations.di;

import com.pelmevex.riyadhparking.data.remote.InvitationsApi;
import com.pelmevex.riyadhparking.domain.invitations.repository.InvitationsRepository;
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvitationsRepositoriesModule_ProvideLicensesRepositoryFactory implements Factory<InvitationsRepository> {
  private final Provider<NetworkUtility> networkUtilityProvider;

  private final Provider<InvitationsApi> invitationsApiProvider;

  public InvitationsRepositoriesModule_ProvideLicensesRepositoryFactory(
      Provider<NetworkUtility> networkUtilityProvider,
      Provider<InvitationsApi> invitationsApiProvider) {
    this.networkUtilityProvider = networkUtilityProvider;
    this.invitationsApiProvider = invitationsApiProvider;
  }

  @Override
  public InvitationsRepository get() {
    // Both providers are read on every call, so whether the two dependencies are shared is decided
    // by their own bindings, not here.
    return provideLicensesRepository(networkUtilityProvider.get(), invitationsApiProvider.get());
  }

  public static InvitationsRepositoriesModule_ProvideLicensesRepositoryFactory create(
      Provider<NetworkUtility> networkUtilityProvider,
      Provider<InvitationsApi> invitationsApiProvider) {
    return new InvitationsRepositoriesModule_ProvideLicensesRepositoryFactory(networkUtilityProvider, invitationsApiProvider);
  }

  /**
   * The arguments go in the order networkUtility then invitationsApi, the order the module method
   * takes them.
   */
  public static InvitationsRepository provideLicensesRepository(NetworkUtility networkUtility,
      InvitationsApi invitationsApi) {
    return Preconditions.checkNotNullFromProvides(InvitationsRepositoriesModule.INSTANCE.provideLicensesRepository(networkUtility, invitationsApi));
  }
}
