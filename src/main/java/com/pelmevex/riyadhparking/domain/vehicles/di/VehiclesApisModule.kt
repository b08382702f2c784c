/*
 * Supplies the app-wide Hilt graph with a Retrofit-generated VehiclesApi; the provider is
 * unscoped, so each injection calls retrofit.create again.
 */
package com.pelmevex.riyadhparking.domain.vehicles.di

import com.pelmevex.riyadhparking.data.remote.VehiclesApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object VehiclesApisModule {

    @Provides
    fun provideVehiclesApi(retrofit: Retrofit): VehiclesApi =
        retrofit.create(VehiclesApi::class.java)

}
