/*
 * Binds the TicketRepository interface to TicketRepositoryImpl. Hilt builds that implementation
 * from a NetworkUtility and the TicketsApi that TicketApisModule supplies.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.di

import com.pelmevex.riyadhparking.data.remote.TicketsApi
import com.pelmevex.riyadhparking.data.repository.TicketRepositoryImpl
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * This Hilt module provides an instance of TicketRepository within a Singleton scope.
 */
@Module
@InstallIn(SingletonComponent::class)
object TicketRepositoriesModule {
    @Singleton
    @Provides
    fun providePaymentRepository(networkUtility: NetworkUtility, ticketsApi: TicketsApi): TicketRepository =
        TicketRepositoryImpl(networkUtility, ticketsApi)
}
