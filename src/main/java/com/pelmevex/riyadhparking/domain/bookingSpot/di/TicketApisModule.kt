/*
 * Supplies the Hilt singleton graph with a TicketsApi created from the app's Retrofit instance.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.di

import com.pelmevex.riyadhparking.data.remote.TicketsApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/**
 * This module provides the tickets API.
 */
@Module
@InstallIn(SingletonComponent::class)
object TicketApisModule {

    /**
     * This provider has no scope, so each injection calls retrofit.create again and gets its own
     * TicketsApi proxy.
     */
    @Provides
    fun providePaymentApi(retrofit: Retrofit): TicketsApi =
        retrofit.create(TicketsApi::class.java)

}
