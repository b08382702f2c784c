/*
 * Builds the three booking use cases for Hilt, each from the application context and the shared
 * singleton BookingsRepository, so they all read from the same repository.
 */
package com.pelmevex.riyadhparking.domain.myBookings.di

import android.content.Context
import com.pelmevex.riyadhparking.domain.myBookings.repository.BookingsRepository
import com.pelmevex.riyadhparking.domain.myBookings.usecase.GetGuestBookingsUseCase
import com.pelmevex.riyadhparking.domain.myBookings.usecase.GetMyBookingsUseCase
import com.pelmevex.riyadhparking.domain.myBookings.usecase.GetMyFilteredBookingsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object BookingsUseCasesModule {

    /**
     * The application Context is injected rather than an Activity context, so this singleton
     * cannot hold a screen alive after it is destroyed.
     */
    @Singleton
    @Provides
    fun provideGetFilteredBookingsUseCase(
        @ApplicationContext applicationContext: Context,
        bookingsRepository: BookingsRepository
    ): GetMyFilteredBookingsUseCase =
        GetMyFilteredBookingsUseCase(applicationContext, bookingsRepository)

    /**
     * Same inputs as the filtered use case; only the constructed class differs.
     */
    @Singleton
    @Provides
    fun provideGetBookingsUseCase(
        @ApplicationContext applicationContext: Context,
        bookingsRepository: BookingsRepository
    ): GetMyBookingsUseCase =
        GetMyBookingsUseCase(applicationContext, bookingsRepository)

    /**
     * Scoped as a singleton like the others, so one instance serves every screen that injects it.
     */
    @Singleton
    @Provides
    fun provideGetGuestBookingsUseCase(
        @ApplicationContext applicationContext: Context,
        bookingsRepository: BookingsRepository
    ): GetGuestBookingsUseCase =
        GetGuestBookingsUseCase(applicationContext, bookingsRepository)

}
