/*
 * Builds the four vehicle use cases (add, update, delete and list), each wrapping the shared
 * VehiclesRepository from VehiclesRepositoriesModule. Every provider here is an app-lifetime
 * singleton, so callers share one instance of each use case, and any state a use case keeps lasts
 * as long as the app process.
 */
package com.pelmevex.riyadhparking.domain.vehicles.di

import android.content.Context
import com.pelmevex.riyadhparking.domain.vehicles.repository.VehiclesRepository
import com.pelmevex.riyadhparking.domain.vehicles.usecase.AddVehicleUseCase
import com.pelmevex.riyadhparking.domain.vehicles.usecase.DeleteVehicleUseCase
import com.pelmevex.riyadhparking.domain.vehicles.usecase.GetVehiclesUseCase
import com.pelmevex.riyadhparking.domain.vehicles.usecase.UpdateVehicleUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object VehiclesUseCasesModule {

    @Provides
    @Singleton
    fun provideAddVehicleUseCase(vehiclesRepository: VehiclesRepository): AddVehicleUseCase =
        AddVehicleUseCase(vehiclesRepository)

    @Provides
    @Singleton
    fun provideUpdateVehicleUseCase(vehiclesRepository: VehiclesRepository): UpdateVehicleUseCase =
        UpdateVehicleUseCase(vehiclesRepository)

    @Provides
    @Singleton
    fun provideDeleteVehicleUseCase(vehiclesRepository: VehiclesRepository): DeleteVehicleUseCase =
        DeleteVehicleUseCase(vehiclesRepository)

    /**
     * Only the listing use case also takes a Context; the qualifier selects the application
     * Context, whose lifetime matches the singleton that keeps it.
     */
    @Provides
    @Singleton
    fun provideGetVehiclesUseCase(@ApplicationContext applicationContext: Context, vehiclesRepository: VehiclesRepository): GetVehiclesUseCase =
        GetVehiclesUseCase(applicationContext, vehiclesRepository)

}
