/*
 * Supplies the lookups API to the app-wide Hilt graph by having the shared Retrofit instance
 * generate an implementation of the LookupsApi interface.
 */
package com.pelmevex.riyadhparking.domain.lookups.di

import com.pelmevex.riyadhparking.data.remote.LookupsApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object LookupsApisModule {
    @Provides
    fun provideLookupsApi(retrofit: Retrofit): LookupsApi {
        return retrofit.create(LookupsApi::class.java)
    }
}
