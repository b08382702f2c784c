/*
 * Makes NotificationsApi injectable by having the shared Retrofit instance generate its
 * implementation.
 */
package com.pelmevex.riyadhparking.domain.notification.di

import com.pelmevex.riyadhparking.data.remote.NotificationsApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object NotificationsApisModule {

    /**
     * Unscoped, so every injection calls Retrofit.create and gets a new proxy.
     */
    @Provides
    fun provideNotificationsApi(retrofit: Retrofit): NotificationsApi =
        retrofit.create(NotificationsApi::class.java)
}
