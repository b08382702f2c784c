/*
 * Hilt module that supplies the two user use cases, each built around the shared UserRepository;
 * both are @Singleton, so each use case object is created once and reused by every caller.
 */
package com.pelmevex.riyadhparking.domain.user.di

import com.pelmevex.riyadhparking.domain.user.repository.UserRepository
import com.pelmevex.riyadhparking.domain.user.usecase.GetUserDetailsUseCase
import com.pelmevex.riyadhparking.domain.user.usecase.UpdateUserDetailsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UserUseCasesModule {

    /**
     * Only the repository is passed in; the use case holds no other state.
     */
    @Provides
    @Singleton
    fun provideGetUserDetailsUseCase(userRepository: UserRepository): GetUserDetailsUseCase = GetUserDetailsUseCase(userRepository)

    @Provides
    @Singleton
    fun provideUpdateUserDetailsUseCase(userRepository: UserRepository): UpdateUserDetailsUseCase = UpdateUserDetailsUseCase(userRepository)
}
