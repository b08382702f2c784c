/*
 * Builds the app-wide Retrofit instance from the injected OkHttpClient, a Gson converter and a
 * base URL chosen when the singleton is first created.
 */
package com.pelmevex.riyadhparking.data.remote.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {
    /** System property that overrides the API root at run time. */
    const val BASE_URL_PROPERTY = "riyadhparking.baseUrl"

    /** The backend stand-in on this machine. */
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/spsr-api/"

    /**
     * The property is read on each call, so an override must be set before provideRetrofit first
     * runs; Retrofit rejects a base URL whose path lacks a trailing slash, so the override must
     * keep one.
     */
    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}
