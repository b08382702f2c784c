/*
 * Binds the VehiclesRepository interface to VehiclesRepositoryImpl in the singleton Hilt
 * component, passing in the network utility and the VehiclesApi that VehiclesApisModule provides.
 */
package com.pelmevex.riyadhparking.domain.vehicles.di

import com.pelmevex.riyadhparking.data.remote.VehiclesApi
import com.pelmevex.riyadhparking.data.repository.VehiclesRepositoryImpl
import com.pelmevex.riyadhparking.domain.vehicles.repository.VehiclesRepository
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object VehiclesRepositoriesModule {

    @Provides
    @Singleton
    fun provideAuthRepository(networkUtility: NetworkUtility, vehiclesApi: VehiclesApi): VehiclesRepository =
        VehiclesRepositoryImpl(networkUtility, vehiclesApi)
}
