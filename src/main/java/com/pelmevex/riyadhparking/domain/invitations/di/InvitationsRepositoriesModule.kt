/*
 * Hilt module that binds InvitationsRepository to InvitationsRepositoryImpl, which is built from
 * NetworkUtility and the InvitationsApi supplied by InvitationsApisModule.
 */
package com.pelmevex.riyadhparking.domain.invitations.di

import com.pelmevex.riyadhparking.data.remote.InvitationsApi
import com.pelmevex.riyadhparking.data.repository.InvitationsRepositoryImpl
import com.pelmevex.riyadhparking.domain.invitations.repository.InvitationsRepository
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object InvitationsRepositoriesModule {

  /**
   * Scoped to the singleton component, so the whole app shares one repository instance even though
   * its InvitationsApi dependency is unscoped.
   */
  @Provides
  @Singleton
  fun provideLicensesRepository(
    networkUtility: NetworkUtility,
    invitationsApi: InvitationsApi,
  ): InvitationsRepository = InvitationsRepositoryImpl(
    networkUtility,
    invitationsApi,
  )
}
