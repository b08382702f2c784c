/*
 * Binds the LookupsRepository abstraction to LookupsRepositoryImpl in the app-wide Hilt component,
 * building it from the network utility and the Retrofit-generated LookupsApi.
 */
package com.pelmevex.riyadhparking.domain.lookups.di

import com.pelmevex.riyadhparking.data.remote.LookupsApi
import com.pelmevex.riyadhparking.data.repository.LookupsRepositoryImpl
import com.pelmevex.riyadhparking.domain.lookups.repository.LookupsRepository
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LookupsRepositoriesModule {
    @Provides
    @Singleton
    fun provideLookupsRepository(
        networkUtility: NetworkUtility,
        lookupsApi: LookupsApi
    ): LookupsRepository {
        return LookupsRepositoryImpl(networkUtility, lookupsApi)
    }
}
