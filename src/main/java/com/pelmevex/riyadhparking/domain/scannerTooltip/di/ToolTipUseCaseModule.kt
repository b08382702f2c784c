/*
 * Registers app-wide Hilt bindings for the scanner-tooltip flag use cases. The getter and setter
 * receive the same injected PreferencesUtility, so a write made by one is seen by the other
 * through that store.
 */
package com.pelmevex.riyadhparking.domain.scannerTooltip.di

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.domain.scannerTooltip.usecase.GetScannerTooltipFlagUseCase
import com.pelmevex.riyadhparking.domain.scannerTooltip.usecase.SaveScannerTooltipFlagUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ToolTipUseCaseModule {

    @Provides
    @Singleton
    fun provideSaveScannerTooltipFlagUseCase(
        preferencesUtility: PreferencesUtility
    ): SaveScannerTooltipFlagUseCase {
        return SaveScannerTooltipFlagUseCase(preferencesUtility)
    }

    @Provides
    @Singleton
    fun provideGetScannerTooltipFlagUseCase(
        preferencesUtility: PreferencesUtility
    ): GetScannerTooltipFlagUseCase {
        return GetScannerTooltipFlagUseCase(preferencesUtility)
    }
}
