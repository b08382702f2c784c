/*
 * Hilt module exposing the save and read use cases for the last search as app-wide singletons,
 * each built over the injected PreferencesUtility that both use for storage.
 */
package com.pelmevex.riyadhparking.domain.search.di

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.domain.search.usecase.GetLastSearchUseCase
import com.pelmevex.riyadhparking.domain.search.usecase.SaveLastSearchUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SearchUseCasesModule {

    /**
     * Singleton scope means every injection point in the app component shares one instance of each
     * use case.
     */
    @Provides
    @Singleton
    fun provideSaveLastSearchUseCase(
        preferencesUtility: PreferencesUtility
    ): SaveLastSearchUseCase {
        return SaveLastSearchUseCase(preferencesUtility)
    }

    @Provides
    @Singleton
    fun provideGetLastSearchUseCase(
        preferencesUtility: PreferencesUtility
    ): GetLastSearchUseCase {
        return GetLastSearchUseCase(preferencesUtility)
    }
}
