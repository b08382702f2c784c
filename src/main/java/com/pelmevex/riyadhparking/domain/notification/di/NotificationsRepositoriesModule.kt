/*
 * Binds the NotificationsRepository interface to NotificationsRepositoryImpl, built from
 * NetworkUtility and the NotificationsApi that NotificationsApisModule supplies.
 */
package com.pelmevex.riyadhparking.domain.notification.di

import com.pelmevex.riyadhparking.data.remote.NotificationsApi
import com.pelmevex.riyadhparking.data.repository.NotificationsRepositoryImpl
import com.pelmevex.riyadhparking.domain.notification.repository.NotificationsRepository
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NotificationsRepositoriesModule {

    /**
     * Singleton scope means the add-token and remove-token use cases share one repository, even
     * though the API it holds was created unscoped.
     */
    @Singleton
    @Provides
    fun provideAuthRepository(
        networkUtility: NetworkUtility,
        notificationsApi: NotificationsApi
    ): NotificationsRepository =
        NotificationsRepositoryImpl(networkUtility, notificationsApi)
}
