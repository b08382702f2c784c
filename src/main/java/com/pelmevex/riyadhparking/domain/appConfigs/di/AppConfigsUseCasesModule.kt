/*
 * Hilt module that supplies the app-config use cases as singletons. The fetch use case takes the
 * repository and preferences. The three getter use cases take only preferences, so they read
 * whatever the fetch use case last stored under the shared keys, or their own defaults if it never
 * ran.
 */
package com.pelmevex.riyadhparking.domain.appConfigs.di

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.domain.appConfigs.repository.AppConfigsRepository
import com.pelmevex.riyadhparking.domain.appConfigs.usecase.GetAppConfigsUseCase
import com.pelmevex.riyadhparking.domain.appConfigs.usecase.GetMaxTimeSelectionUseCase
import com.pelmevex.riyadhparking.domain.appConfigs.usecase.GetOtpExpireUseCase
import com.pelmevex.riyadhparking.domain.appConfigs.usecase.GetZoneRadiusUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppConfigsUseCasesModule {
    /**
     * This is the only provider that needs the repository; its use case writes the preference keys
     * that the getters below read.
     */
    @Provides
    @Singleton
    fun provideGetAppConfigsUseCase(
        appConfigsRepository: AppConfigsRepository,
        preferencesUtility: PreferencesUtility,
    ) : GetAppConfigsUseCase {
        return GetAppConfigsUseCase(appConfigsRepository, preferencesUtility)
    }
    
    /**
     * The getters hold no state beyond preferences and read anew on each collection, so one shared
     * instance returns the same values as fresh ones would.
     */
    @Provides
    @Singleton
    fun provideGetOtpExpireUseCase(
        preferencesUtility: PreferencesUtility,
    ): GetOtpExpireUseCase {
        return GetOtpExpireUseCase(preferencesUtility)
    }
    
    @Provides
    @Singleton
    fun provideGetZoneRadiusUseCase(
        preferencesUtility: PreferencesUtility,
    ): GetZoneRadiusUseCase {
        return GetZoneRadiusUseCase(preferencesUtility)
    }
    
    @Provides
    @Singleton
    fun provideGetMaxTimeSelectionUseCase(
        preferencesUtility: PreferencesUtility,
    ): GetMaxTimeSelectionUseCase {
        return GetMaxTimeSelectionUseCase(preferencesUtility)
    }
}
