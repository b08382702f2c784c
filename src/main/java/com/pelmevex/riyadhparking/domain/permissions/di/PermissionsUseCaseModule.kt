/*
 * Registers app-wide Hilt bindings for the two permissions-flag use cases. Both are built from the
 * same injected PreferencesUtility, so the flag one writes is the flag the other reads.
 */
package com.pelmevex.riyadhparking.domain.permissions.di

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.domain.permissions.usecase.GetPermissionsFlagUseCase
import com.pelmevex.riyadhparking.domain.permissions.usecase.SavePermissionsFlagUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PermissionsUseCaseModule {

    /**
     * Scoped to the singleton component, so every injection point shares one instance; the use
     * case classes carry no scope annotation of their own.
     */
    @Provides
    @Singleton
    fun provideSavePermissionsFlagUseCase(preferencesUtility: PreferencesUtility): SavePermissionsFlagUseCase {
        return SavePermissionsFlagUseCase(preferencesUtility)
    }

    @Provides
    @Singleton
    fun provideGetPermissionsFlagUseCase(preferencesUtility: PreferencesUtility): GetPermissionsFlagUseCase {
        return GetPermissionsFlagUseCase(preferencesUtility)
    }

}
