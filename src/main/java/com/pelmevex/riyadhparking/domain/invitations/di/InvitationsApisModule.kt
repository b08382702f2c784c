/*
 * Hilt module that builds InvitationsApi from the app-wide Retrofit instance; because it is
 * unscoped, each injection calls retrofit.create again.
 */
package com.pelmevex.riyadhparking.domain.invitations.di

import com.pelmevex.riyadhparking.data.remote.InvitationsApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object InvitationsApisModule {

  @Provides
  fun provideInvitationsApi(retrofit: Retrofit): InvitationsApi =
    retrofit.create(InvitationsApi::class.java)
}
