/*
 * Retrofit read of the lookup values for one type, chosen by the typeId query parameter.
 */
package com.pelmevex.riyadhparking.data.remote

import com.pelmevex.riyadhparking.data.model.LookupsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface LookupsApi {
    @GET("lookups")
    suspend fun getLookups(@Query("typeId") typeId: String): LookupsResponse
}
