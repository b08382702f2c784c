/*
 * Supplies Hilt with a LicenseApi built from the app's Retrofit instance. With no scope
 * annotation, Hilt may run this provider again for each injection.
 */
package com.pelmevex.riyadhparking.domain.license.di

import com.pelmevex.riyadhparking.data.remote.LicenseApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object LicensesApisModule {

    @Provides
    fun provideLicensesApi(retrofit: Retrofit): LicenseApi {
        return retrofit.create(LicenseApi::class.java)
    }
}
