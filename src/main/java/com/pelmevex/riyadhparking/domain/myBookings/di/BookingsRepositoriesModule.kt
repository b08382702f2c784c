/*
 * Binds the BookingsRepository interface to BookingsRepositoryImpl, built from the network utility
 * and the BookingsApi, as one app-wide instance.
 */
package com.pelmevex.riyadhparking.domain.myBookings.di

import com.pelmevex.riyadhparking.data.remote.BookingsApi
import com.pelmevex.riyadhparking.data.repository.BookingsRepositoryImpl
import com.pelmevex.riyadhparking.domain.myBookings.repository.BookingsRepository
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object BookingsRepositoriesModule {

    /**
     * Singleton scope means every consumer, including all three booking use cases, shares this one
     * repository and any state it keeps.
     */
    @Provides
    @Singleton
    fun provideBookingsRepository(
        networkUtility: NetworkUtility,
        bookingsApi: BookingsApi
    ): BookingsRepository = BookingsRepositoryImpl(networkUtility, bookingsApi)

}
