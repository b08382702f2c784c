/*
 * Hilt module in the singleton component that binds the AppConfigsRepository interface to
 * AppConfigsRepositoryImpl, built from the injected network utility and API client.
 */
package com.pelmevex.riyadhparking.domain.appConfigs.di

import com.pelmevex.riyadhparking.data.remote.AppConfigsApi
import com.pelmevex.riyadhparking.data.repository.AppConfigsRepositoryImpl
import com.pelmevex.riyadhparking.domain.appConfigs.repository.AppConfigsRepository
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppConfigsRepositoriesModule {
    @Provides
    @Singleton
    fun provideAppConfigsRepository(
        networkUtility: NetworkUtility,
        appConfigsApi: AppConfigsApi,
    ): AppConfigsRepository {
        return AppConfigsRepositoryImpl(networkUtility, appConfigsApi)
    }
}
