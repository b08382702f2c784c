/*
 * Binds the ZonesRepository interface to ZonesRepositoryImpl for Hilt, handing it the network
 * utility and the Retrofit-built ZonesApi.
 */
package com.pelmevex.riyadhparking.domain.zones.di

import com.pelmevex.riyadhparking.data.remote.ZonesApi
import com.pelmevex.riyadhparking.data.repository.ZonesRepositoryImpl
import com.pelmevex.riyadhparking.domain.zones.repository.ZonesRepository
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ZonesRepositoriesModule {
    /**
     * With singleton scope, one repository instance is created and shared by every use case that
     * injects it.
     */
    @Provides
    @Singleton
    fun provideAuthRepository(networkUtility: NetworkUtility, zonesApi: ZonesApi): ZonesRepository {
        return ZonesRepositoryImpl(networkUtility,zonesApi)
    }
}
