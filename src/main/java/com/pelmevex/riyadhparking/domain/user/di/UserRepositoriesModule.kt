/*
 * Hilt module in the singleton component that binds the UserRepository interface to
 * UserRepositoryImpl, built from the NetworkUtility and UserApi that other providers supply.
 */
package com.pelmevex.riyadhparking.domain.user.di

import com.pelmevex.riyadhparking.data.remote.UserApi
import com.pelmevex.riyadhparking.data.repository.UserRepositoryImpl
import com.pelmevex.riyadhparking.domain.user.repository.UserRepository
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UserRepositoriesModule {

    /**
     * Scoped to the singleton component, so every consumer, including both user use cases, shares
     * one repository instance.
     */
    @Singleton
    @Provides
    fun provideUserRepository(networkUtility: NetworkUtility, userApi: UserApi): UserRepository{
        return UserRepositoryImpl(networkUtility, userApi)
    }

}
