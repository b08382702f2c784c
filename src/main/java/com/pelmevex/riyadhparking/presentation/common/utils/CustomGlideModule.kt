package com.pelmevex.riyadhparking.presentation.common.utils

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient

/** Hands the app's OkHttpClient to image loading. */
class CustomGlideModule {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface OkHttpClientProvider {
        fun okHttpClient(): OkHttpClient
    }
}
