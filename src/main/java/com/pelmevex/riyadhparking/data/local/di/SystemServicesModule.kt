/*
 * Gives Hilt two platform objects built from the application context, so classes can take them as
 * constructor parameters instead of reaching for a Context. Neither provider is scoped, so each
 * injection point calls its factory again.
 */
package com.pelmevex.riyadhparking.data.local.di

import android.content.ContentResolver
import android.content.Context
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * The platform services the app's classes inject: WorkManager (MyApp) and the ContentResolver
 * (GetContactsUseCase). WorkManager is asked for lazily, after MyApp, its Configuration.Provider,
 * exists.
 */
@Module
@InstallIn(SingletonComponent::class)
object SystemServicesModule {

    /**
     * WorkManager.getInstance returns the one process-wide instance, so even unscoped this always
     * yields the same WorkManager.
     */
    @Provides
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager = WorkManager.getInstance(context)

    @Provides
    fun provideContentResolver(@ApplicationContext context: Context): ContentResolver = context.contentResolver
}
