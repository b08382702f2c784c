/*
 * Hilt module in the singleton component that builds AuthApi from the injected Retrofit; with no
 * scope annotation, Dagger calls this provider for each injection request.
 */
package com.pelmevex.riyadhparking.domain.auth.di

import com.pelmevex.riyadhparking.data.remote.AuthApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object AuthApisModule {

    @Provides
    fun provideAuthApi(retrofit: Retrofit): AuthApi =
        retrofit.create(AuthApi::class.java)
}
