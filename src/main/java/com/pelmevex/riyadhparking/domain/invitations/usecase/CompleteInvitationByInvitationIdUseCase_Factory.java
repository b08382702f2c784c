/*
 * Dagger factory for CompleteInvitationByInvitationIdUseCase. get() takes an InvitationsRepository
 * from the stored provider and hands it to newInstance, which calls the use case constructor.
 */
package com.pelmevex.riyadhparking.domain.invitations.usecase;

import com.pelmevex.riyadhparking.domain.invitations.repository.InvitationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteInvitationByInvitationIdUseCase_Factory implements Factory<CompleteInvitationByInvitationIdUseCase> {
  /**
   * Resolved again on every get() call rather than once here, so any caching or scoping of the
   * repository is left to this provider.
   */
  private final Provider<InvitationsRepository> invitationsRepositoryProvider;

  public CompleteInvitationByInvitationIdUseCase_Factory(
      Provider<InvitationsRepository> invitationsRepositoryProvider) {
    this.invitationsRepositoryProvider = invitationsRepositoryProvider;
  }

  @Override
  public CompleteInvitationByInvitationIdUseCase get() {
    // Each call builds a new use case, because newInstance always uses new.
    return newInstance(invitationsRepositoryProvider.get());
  }

  public static CompleteInvitationByInvitationIdUseCase_Factory create(
      Provider<InvitationsRepository> invitationsRepositoryProvider) {
    return new CompleteInvitationByInvitationIdUseCase_Factory(invitationsRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository that is already resolved, with no provider
   * involved.
   */
  public static CompleteInvitationByInvitationIdUseCase newInstance(
      InvitationsRepository invitationsRepository) {
    return new CompleteInvitationByInvitationIdUseCase(invitationsRepository);
  }
}
