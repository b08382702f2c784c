/*
 * Dagger factory for GetInvitationsUseCase. get() pulls a Context and an InvitationsRepository
 * from their providers and forwards them to newInstance, which calls the constructor.
 */
package com.pelmevex.riyadhparking.domain.invitations.usecase;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.invitations.repository.InvitationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInvitationsUseCase_Factory implements Factory<GetInvitationsUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * Paired with contextProvider; neither is resolved until get() runs, so building the factory
   * triggers no lookups.
   */
  private final Provider<InvitationsRepository> invitationsRepositoryProvider;

  public GetInvitationsUseCase_Factory(Provider<Context> contextProvider,
      Provider<InvitationsRepository> invitationsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.invitationsRepositoryProvider = invitationsRepositoryProvider;
  }

  @Override
  public GetInvitationsUseCase get() {
    // Each call resolves both providers again and constructs a new GetInvitationsUseCase.
    return newInstance(contextProvider.get(), invitationsRepositoryProvider.get());
  }

  public static GetInvitationsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<InvitationsRepository> invitationsRepositoryProvider) {
    return new GetInvitationsUseCase_Factory(contextProvider, invitationsRepositoryProvider);
  }

  /**
   * Needs both arguments already resolved, with Context first as the constructor expects.
   */
  public static GetInvitationsUseCase newInstance(Context context,
      InvitationsRepository invitationsRepository) {
    return new GetInvitationsUseCase(context, invitationsRepository);
  }
}
