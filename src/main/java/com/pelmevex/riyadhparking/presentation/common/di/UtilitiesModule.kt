/*
 * Builds the app-wide networking pieces. TokenManager feeds TokenRefreshManager, both feed
 * AuthInterceptor, and that one interceptor goes into the OkHttpClient and into NetworkUtility.
 * Each is @Singleton in SingletonComponent, so it is created once and shared for the app's
 * lifetime.
 */
package com.pelmevex.riyadhparking.presentation.common.di

import android.content.Context
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.data.remote.AuthApi
import com.pelmevex.riyadhparking.presentation.common.utils.AuthInterceptor
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility
import com.pelmevex.riyadhparking.presentation.common.utils.TokenManager
import com.pelmevex.riyadhparking.presentation.common.utils.TokenRefreshManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider
import javax.inject.Singleton
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
object UtilitiesModule {

    /**
     * The BODY level logs the headers and bodies of every request and response.
     */
    @Provides
    @Singleton
    fun httpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }

    /** No pins are known for the API host, so this pinner pins nothing. */
    @Provides
    @Singleton
    fun provideCertificatePinner(): CertificatePinner = CertificatePinner.Builder().build()

    /**
     * AuthInterceptor is added as an application interceptor, so it runs once per call even when
     * OkHttp follows redirects. All other client settings are OkHttp defaults.
     */
    @Provides
    @Singleton
    fun provideUnSafeOkHttpClient(tokenInterceptor: AuthInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(tokenInterceptor)
            .build()

    /**
     * Built with the application context, so the singleton holds no activity.
     */
    @Provides
    @Singleton
    fun provideTokenManager(
        @ApplicationContext applicationContext: Context,
        preferencesUtility: PreferencesUtility
    ): TokenManager = TokenManager(applicationContext, preferencesUtility)

    /** AuthApi comes through a Provider: it needs Retrofit, which needs the client built here. */
    @Provides
    @Singleton
    fun provideTokenRefreshManager(
        authServiceProvider: Provider<AuthApi>,
        tokenManager: TokenManager
    ): TokenRefreshManager = TokenRefreshManager(authServiceProvider, tokenManager)

    /**
     * Receives the same TokenManager instance as the refresh manager.
     */
    @Provides
    @Singleton
    fun provideTokenInterceptor(
        tokenManager: TokenManager,
        tokenRefreshManager: TokenRefreshManager
    ): AuthInterceptor = AuthInterceptor(tokenManager, tokenRefreshManager)

    /**
     * Receives the same AuthInterceptor instance that the OkHttpClient uses.
     */
    @Provides
    @Singleton
    fun provideNetworkUtility(
        @ApplicationContext applicationContext: Context,
        preferencesUtility: PreferencesUtility,
        tokenInterceptor: AuthInterceptor
    ): NetworkUtility = NetworkUtility(applicationContext, preferencesUtility, tokenInterceptor)
}
