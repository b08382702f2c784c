/*
 * Hilt module that creates the two invitation use cases, each from the application Context and the
 * shared InvitationsRepository. Both are singletons, so every screen that injects one gets the
 * same instance.
 */
package com.pelmevex.riyadhparking.domain.invitations.di

import android.content.Context
import com.pelmevex.riyadhparking.domain.invitations.repository.InvitationsRepository
import com.pelmevex.riyadhparking.domain.invitations.usecase.GetInvitationDetailsUseCase
import com.pelmevex.riyadhparking.domain.invitations.usecase.GetInvitationsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object InvitationsUseCasesModule {

  /**
   * Takes the Context through the ApplicationContext qualifier, so this app-lifetime object does
   * not keep an Activity alive.
   */
  @Provides
  @Singleton
  fun provideGetInvitationsUseCase(
    @ApplicationContext applicationContext: Context,
    invitationsRepository: InvitationsRepository,
  ): GetInvitationsUseCase = GetInvitationsUseCase(
    applicationContext,
    invitationsRepository,
  )

  /**
   * Built the same way as the list use case, on the repository that InvitationsRepositoriesModule
   * provides.
   */
  @Provides
  @Singleton
  fun provideGetInvitationDetailsUseCase(
    @ApplicationContext applicationContext: Context,
    invitationsRepository: InvitationsRepository,
  ): GetInvitationDetailsUseCase = GetInvitationDetailsUseCase(
    applicationContext,
    invitationsRepository,
  )
}
