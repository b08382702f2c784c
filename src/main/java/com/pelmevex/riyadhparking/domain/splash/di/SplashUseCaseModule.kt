/*
 * Hilt module supplying one app-wide GetLoginFlagUseCase built over the injected
 * PreferencesUtility.
 */
package com.pelmevex.riyadhparking.domain.splash.di

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.domain.splash.usecase.GetLoginFlagUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SplashUseCaseModule {

    @Provides
    @Singleton
    fun provideGetLoginFlagUseCase(preferencesUtility: PreferencesUtility) =
        GetLoginFlagUseCase(preferencesUtility)
}
