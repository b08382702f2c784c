/*
 * Registers four ticket use cases in the singleton graph, and each one wraps the injected
 * TicketRepository. Three of them also receive the application Context. Because the repository and
 * all four use cases are singletons, every screen that injects one of these use cases reaches the
 * same repository instance.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.di

import android.content.Context
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GetGuestCardsUseCase
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GetGuestTicketDetailsUseCase
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GetTicketDetailsUseCase
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.RequestCheckoutIdUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt module providing use cases related to tickets.
 * This module contains the necessary providers for use cases such as
 * getting guest cards, ticket and guest ticket details, and requesting a checkout ID.
 */
@Module
@InstallIn(SingletonComponent::class)
object TicketUseCasesModule {

    @Provides
    @Singleton
    fun provideGetGuestCardsUseCase(
        @ApplicationContext applicationContext: Context,
        paymentRepository: TicketRepository
    ): GetGuestCardsUseCase = GetGuestCardsUseCase(applicationContext, paymentRepository)

    /**
     * This is the only use case here that takes no Context; it is built from the repository alone.
     */
    @Provides
    @Singleton
    fun provideRequestCheckoutIdUseCase(
        paymentRepository: TicketRepository
    ): RequestCheckoutIdUseCase = RequestCheckoutIdUseCase(paymentRepository)

    /**
     * Wired the same way as the guest cards provider, from the application Context and the shared
     * TicketRepository.
     */
    @Provides
    @Singleton
    fun provideGetTicketDetailsUseCase(
        @ApplicationContext applicationContext: Context,
        paymentRepository: TicketRepository
    ): GetTicketDetailsUseCase = GetTicketDetailsUseCase(applicationContext, paymentRepository)

    /**
     * Builds GetGuestTicketDetailsUseCase as a singleton from the same application Context and
     * shared TicketRepository as the other providers.
     */
    @Provides
    @Singleton
    fun provideGuestTicketDetailsUseCase(
        @ApplicationContext applicationContext: Context,
        paymentRepository: TicketRepository
    ): GetGuestTicketDetailsUseCase =
        GetGuestTicketDetailsUseCase(applicationContext, paymentRepository)
}
