/*
 * Hilt module in the singleton component that builds the UserApi client from the shared Retrofit
 * instance; the provider is unscoped, so each injection calls retrofit.create anew.
 */
package com.pelmevex.riyadhparking.domain.user.di

import com.pelmevex.riyadhparking.data.remote.UserApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object UserApisModule {

    @Provides
    fun provideUserApi(retrofit: Retrofit): UserApi{
        return retrofit.create(UserApi::class.java)
    }
}
