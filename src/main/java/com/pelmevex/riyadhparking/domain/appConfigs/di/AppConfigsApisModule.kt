/*
 * Lets Hilt inject AppConfigsApi by asking the shared Retrofit for an implementation of the
 * interface.
 */
package com.pelmevex.riyadhparking.domain.appConfigs.di

import com.pelmevex.riyadhparking.data.remote.AppConfigsApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object AppConfigsApisModule {
    /**
     * Unscoped, so each injection creates a new proxy over the same Retrofit singleton.
     */
    @Provides
    fun provideAppConfigsApi(retrofit: Retrofit): AppConfigsApi =
        retrofit.create(AppConfigsApi::class.java)
}
