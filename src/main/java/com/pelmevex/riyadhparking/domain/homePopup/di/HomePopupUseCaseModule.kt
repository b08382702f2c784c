/*
 * Registers a Hilt singleton binding, so one GetHomePopupUseCase built with the application
 * context is shared by every injection site.
 */
package com.pelmevex.riyadhparking.domain.homePopup.di

import android.content.Context
import com.pelmevex.riyadhparking.domain.homePopup.usecase.GetHomePopupUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HomePopupUseCaseModule {

    @Provides
    @Singleton
    fun provideGetHomePopupUseCase(
        @ApplicationContext applicationContext: Context
    ): GetHomePopupUseCase {
        // The application context outlives any activity, so the singleton never holds a
        // shorter-lived context.
        return GetHomePopupUseCase(applicationContext)
    }
}
