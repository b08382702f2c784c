/*
 * Dagger factory for CompleteInvitationByVisitorPermitIdUseCase. get() resolves an
 * InvitationsRepository through the stored provider and passes it to newInstance, which constructs
 * the use case.
 */
package com.pelmevex.riyadhparking.domain.invitations.usecase;

import com.pelmevex.riyadhparking.domain.invitations.repository.InvitationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteInvitationByVisitorPermitIdUseCase_Factory implements Factory<CompleteInvitationByVisitorPermitIdUseCase> {
  /**
   * Read only inside get(), so the repository is fetched again for each use case that is built.
   */
  private final Provider<InvitationsRepository> invitationsRepositoryProvider;

  public CompleteInvitationByVisitorPermitIdUseCase_Factory(
      Provider<InvitationsRepository> invitationsRepositoryProvider) {
    this.invitationsRepositoryProvider = invitationsRepositoryProvider;
  }

  @Override
  public CompleteInvitationByVisitorPermitIdUseCase get() {
    // Each call returns a new use case instance, whether or not the provider hands back the same
    // repository.
    return newInstance(invitationsRepositoryProvider.get());
  }

  public static CompleteInvitationByVisitorPermitIdUseCase_Factory create(
      Provider<InvitationsRepository> invitationsRepositoryProvider) {
    return new CompleteInvitationByVisitorPermitIdUseCase_Factory(invitationsRepositoryProvider);
  }

  /**
   * Lets a caller that already has a repository build the use case without creating a factory.
   */
  public static CompleteInvitationByVisitorPermitIdUseCase newInstance(
      InvitationsRepository invitationsRepository) {
    return new CompleteInvitationByVisitorPermitIdUseCase(invitationsRepository);
  }
}
