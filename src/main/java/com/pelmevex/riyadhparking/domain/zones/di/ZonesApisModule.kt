/*
 * Gives Hilt's singleton component a ZonesApi, which Retrofit builds from the injected Retrofit
 * instance.
 */
package com.pelmevex.riyadhparking.domain.zones.di

import com.pelmevex.riyadhparking.data.remote.ZonesApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ZonesApisModule {
    /**
     * This provider has no scope, so each injection request calls retrofit.create again.
     */
    @Provides
    fun provideAuthApi(retrofit: Retrofit): ZonesApi {
        return retrofit.create(ZonesApi::class.java)
    }
}
