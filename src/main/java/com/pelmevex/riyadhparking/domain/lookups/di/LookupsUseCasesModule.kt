/*
 * Registers GetLookupsUseCase in the app-wide Hilt graph, giving it the application context and
 * the singleton LookupsRepository.
 */
package com.pelmevex.riyadhparking.domain.lookups.di

import android.content.Context
import com.pelmevex.riyadhparking.domain.lookups.repository.LookupsRepository
import com.pelmevex.riyadhparking.domain.lookups.usecase.GetLookupsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LookupsUseCasesModule {
    @Provides
    @Singleton
    fun provideGetLookupsUseCase(
        @ApplicationContext applicationContext: Context,
        lookupsRepository: LookupsRepository
    ): GetLookupsUseCase {
        return GetLookupsUseCase(context = applicationContext, lookupsRepository = lookupsRepository)
    }
}
