/*
 * Retrofit endpoint that fetches the app's configuration, relative to the base URL.
 */
package com.pelmevex.riyadhparking.data.remote

import com.pelmevex.riyadhparking.data.model.AppConfigsResponse
import retrofit2.http.GET

interface AppConfigsApi {
    @GET("configurations")
    suspend fun getAppConfigs(): AppConfigsResponse
}
