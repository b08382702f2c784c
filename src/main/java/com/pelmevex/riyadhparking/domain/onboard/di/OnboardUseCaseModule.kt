/*
 * Gives the singleton component one shared instance of each of the three onboarding use cases. The
 * item loader is built from the application Context, and both flag use cases are built from the
 * same PreferencesUtility, so they read and write one preference store.
 */
package com.pelmevex.riyadhparking.domain.onboard.di

import android.content.Context
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.domain.onboard.usecase.GetOnboardFlagUseCase
import com.pelmevex.riyadhparking.domain.onboard.usecase.GetOnboardItemsUseCase
import com.pelmevex.riyadhparking.domain.onboard.usecase.SaveOnboardFlagUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object OnboardUseCaseModule {

    @Provides
    @Singleton
    fun provideGetOnboardItemsUseCase(@ApplicationContext applicationContext: Context) =
        GetOnboardItemsUseCase(applicationContext = applicationContext)

    @Provides
    @Singleton
    fun provideSaveOnboardFlagUseCase(preferencesUtility: PreferencesUtility) =
        SaveOnboardFlagUseCase(preferencesUtility = preferencesUtility)

    @Provides
    @Singleton
    fun provideGetOnboardFlagUseCase(preferencesUtility: PreferencesUtility) =
        GetOnboardFlagUseCase(preferencesUtility = preferencesUtility)

}
