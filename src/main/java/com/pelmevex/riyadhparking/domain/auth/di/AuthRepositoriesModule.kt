/*
 * Binds the AuthRepository interface to AuthRepositoryImpl, built from the network helper and
 * AuthApi.
 */
package com.pelmevex.riyadhparking.domain.auth.di

import com.pelmevex.riyadhparking.data.remote.AuthApi
import com.pelmevex.riyadhparking.data.repository.AuthRepositoryImpl
import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * A Dagger module responsible for providing the `AuthRepository` implementation.
 */
@Module
@InstallIn(SingletonComponent::class)
object AuthRepositoriesModule {
    @Provides
    @Singleton
    fun provideAuthRepository(
        networkUtility: NetworkUtility,
        authApi: AuthApi,
    ): AuthRepository {
        return AuthRepositoryImpl(networkUtility, authApi)
    }
}
