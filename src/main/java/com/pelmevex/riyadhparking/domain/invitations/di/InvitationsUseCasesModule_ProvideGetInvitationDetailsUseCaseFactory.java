/*
 * Supplies GetInvitationDetailsUseCase, which InvitationsUseCasesModule builds from the
 * application Context and the InvitationsRepository. The factory stores both providers. Each get()
 * resolves them in that order and calls the static provide method, which delegates to the module's
 * singleton INSTANCE. A null from the module becomes a NullPointerException, so callers never see
 * null.
 */
package com.pelmevex.riyadhparking.domain.invitations.di;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.invitations.repository.InvitationsRepository;
import com.pelmevex.riyadhparking.domain.invitations.usecase.GetInvitationDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvitationsUseCasesModule_ProvideGetInvitationDetailsUseCaseFactory implements Factory<GetInvitationDetailsUseCase> {
  private final Provider<Context> applicationContextProvider;

  /**
   * Resolved again on every get(), because this factory caches neither dependency nor the
   * resulting use case.
   */
  private final Provider<InvitationsRepository> invitationsRepositoryProvider;

  public InvitationsUseCasesModule_ProvideGetInvitationDetailsUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<InvitationsRepository> invitationsRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.invitationsRepositoryProvider = invitationsRepositoryProvider;
  }

  @Override
  public GetInvitationDetailsUseCase get() {
    return provideGetInvitationDetailsUseCase(applicationContextProvider.get(), invitationsRepositoryProvider.get());
  }

  public static InvitationsUseCasesModule_ProvideGetInvitationDetailsUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<InvitationsRepository> invitationsRepositoryProvider) {
    return new InvitationsUseCasesModule_ProvideGetInvitationDetailsUseCaseFactory(applicationContextProvider, invitationsRepositoryProvider);
  }

  /**
   * Can be called directly with ready values, without providers, and the same null check applies.
   */
  public static GetInvitationDetailsUseCase provideGetInvitationDetailsUseCase(
      Context applicationContext, InvitationsRepository invitationsRepository) {
    return Preconditions.checkNotNullFromProvides(InvitationsUseCasesModule.INSTANCE.provideGetInvitationDetailsUseCase(applicationContext, invitationsRepository));
  }
}
