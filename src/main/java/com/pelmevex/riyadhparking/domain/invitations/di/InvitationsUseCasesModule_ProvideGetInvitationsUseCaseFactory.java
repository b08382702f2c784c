/*
 * Supplies GetInvitationsUseCase through InvitationsUseCasesModule, taking the application Context
 * and the InvitationsRepository as inputs. Each get() pulls a value from both stored providers and
 * passes them to provideGetInvitationsUseCase. That method calls the module's singleton INSTANCE
 * and fails with NullPointerException on a null result.
 */
package com.pelmevex.riyadhparking.domain.invitations.di;

import android.content.Context;

import com.pelmevex.riyadhparking.domain.invitations.repository.InvitationsRepository;
import com.pelmevex.riyadhparking.domain.invitations.usecase.GetInvitationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvitationsUseCasesModule_ProvideGetInvitationsUseCaseFactory implements Factory<GetInvitationsUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<InvitationsRepository> invitationsRepositoryProvider;

  public InvitationsUseCasesModule_ProvideGetInvitationsUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<InvitationsRepository> invitationsRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.invitationsRepositoryProvider = invitationsRepositoryProvider;
  }

  @Override
  public GetInvitationsUseCase get() {
    // The Context is resolved before the repository, and if either provider throws, no use case is
    // built.
    return provideGetInvitationsUseCase(applicationContextProvider.get(), invitationsRepositoryProvider.get());
  }

  public static InvitationsUseCasesModule_ProvideGetInvitationsUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<InvitationsRepository> invitationsRepositoryProvider) {
    return new InvitationsUseCasesModule_ProvideGetInvitationsUseCaseFactory(applicationContextProvider, invitationsRepositoryProvider);
  }

  /**
   * Does the same delegation as get() but takes concrete arguments, for callers that do not go
   * through the factory.
   */
  public static GetInvitationsUseCase provideGetInvitationsUseCase(Context applicationContext,
      InvitationsRepository invitationsRepository) {
    return Preconditions.checkNotNullFromProvides(InvitationsUseCasesModule.INSTANCE.provideGetInvitationsUseCase(applicationContext, invitationsRepository));
  }
}
