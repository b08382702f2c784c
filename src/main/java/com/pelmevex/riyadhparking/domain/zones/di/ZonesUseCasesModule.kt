/*
 * Supplies Hilt with the five zone-related use cases, each built from the application context and
 * the single shared ZonesRepository. Every provider is singleton-scoped, so each use case is
 * created once, on first request, and then reused across the app. The providers don't depend on
 * each other, and Hilt builds the repository before calling any of them.
 */
package com.pelmevex.riyadhparking.domain.zones.di

import android.content.Context
import com.pelmevex.riyadhparking.domain.favourites.usecase.GetFavouriteZonesUseCase
import com.pelmevex.riyadhparking.domain.zones.repository.ZonesRepository
import com.pelmevex.riyadhparking.domain.zones.usecase.GetNearestZonesUseCase
import com.pelmevex.riyadhparking.domain.zones.usecase.GetParentZonesUseCase
import com.pelmevex.riyadhparking.domain.zones.usecase.GetZoneByIdUseCase
import com.pelmevex.riyadhparking.domain.zones.usecase.GetZonesUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ZonesUseCasesModule {

    /**
     * The ApplicationContext qualifier passes the application rather than an activity, so the
     * long-lived singleton does not keep any screen alive.
     */
    @Provides
    @Singleton
    fun provideGetZonesUseCase(
        @ApplicationContext applicationContext: Context,
        zonesRepository: ZonesRepository
    ): GetZonesUseCase {
        return GetZonesUseCase(
            applicationContext,
            zonesRepository
        )
    }

    @Provides
    @Singleton
    fun provideGetParentZonesUseCase(
        @ApplicationContext applicationContext: Context,
        zonesRepository: ZonesRepository
    ): GetParentZonesUseCase {
        return GetParentZonesUseCase(
            applicationContext,
            zonesRepository
        )
    }

    @Provides
    @Singleton
    fun provideGetNearestZonesUseCase(
        @ApplicationContext applicationContext: Context,
        zonesRepository: ZonesRepository
    ): GetNearestZonesUseCase {
        return GetNearestZonesUseCase(
            applicationContext,
            zonesRepository
        )
    }

    @Provides
    @Singleton
    fun provideGetZoneByIdUseCase(
        @ApplicationContext applicationContext: Context,
        zonesRepository: ZonesRepository
    ): GetZoneByIdUseCase {
        return GetZoneByIdUseCase(
            applicationContext,
            zonesRepository
        )
    }

    /**
     * Although it sits in the favourites package, this use case is built from the same zones
     * repository as the others, not from a separate favourites source.
     */
    @Provides
    @Singleton
    fun provideGetFavouriteZonesUseCase(
        @ApplicationContext applicationContext: Context,
        zonesRepository: ZonesRepository
    ): GetFavouriteZonesUseCase {
        return GetFavouriteZonesUseCase(
            applicationContext,
            zonesRepository
        )
    }

}
