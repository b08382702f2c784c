/*
 * Exposes the Retrofit-generated BookingsApi to the Hilt singleton graph; the binding is unscoped,
 * so each injection calls retrofit.create again.
 */
package com.pelmevex.riyadhparking.domain.myBookings.di

import com.pelmevex.riyadhparking.data.remote.BookingsApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object BookingsApisModule {

    @Provides
    fun provideBookingsApi(retrofit: Retrofit): BookingsApi =
        retrofit.create(BookingsApi::class.java)

}
