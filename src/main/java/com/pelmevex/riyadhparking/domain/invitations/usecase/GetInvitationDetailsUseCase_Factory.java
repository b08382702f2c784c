/*
 * Dagger factory for GetInvitationDetailsUseCase. get() resolves a Context and an
 * InvitationsRepository from two providers, then newInstance passes both, in that order, to the
 * constructor.
 */
package com.pelmevex.riyadhparking.domain.invitations.usecase;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.invitations.repository.InvitationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInvitationDetailsUseCase_Factory implements Factory<GetInvitationDetailsUseCase> {
  /**
   * Kept as a provider rather than a Context value, so the Context is looked up on each get()
   * call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<InvitationsRepository> invitationsRepositoryProvider;

  public GetInvitationDetailsUseCase_Factory(Provider<Context> contextProvider,
      Provider<InvitationsRepository> invitationsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.invitationsRepositoryProvider = invitationsRepositoryProvider;
  }

  @Override
  public GetInvitationDetailsUseCase get() {
    // Both providers are called on every call, Context first, and the result is always a new use
    // case.
    return newInstance(contextProvider.get(), invitationsRepositoryProvider.get());
  }

  public static GetInvitationDetailsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<InvitationsRepository> invitationsRepositoryProvider) {
    return new GetInvitationDetailsUseCase_Factory(contextProvider, invitationsRepositoryProvider);
  }

  /**
   * The argument order, Context then repository, must match the use case constructor exactly.
   */
  public static GetInvitationDetailsUseCase newInstance(Context context,
      InvitationsRepository invitationsRepository) {
    return new GetInvitationDetailsUseCase(context, invitationsRepository);
  }
}
