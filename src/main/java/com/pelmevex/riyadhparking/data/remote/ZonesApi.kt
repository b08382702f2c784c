/*
 * Retrofit calls for parking zones: parent zones, all zones, the nearest to a point, one by id,
 * the user's favourites, and the cost of parking for a number of hours.
 */
package com.pelmevex.riyadhparking.data.remote

import com.pelmevex.riyadhparking.data.model.BaseResponse
import com.pelmevex.riyadhparking.data.model.CostTimeResponse
import com.pelmevex.riyadhparking.data.model.ParentZonesResponse
import com.pelmevex.riyadhparking.data.model.ZoneResponse
import com.pelmevex.riyadhparking.data.model.ZonesResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ZonesApi {
    @GET("zones/parents")
    suspend fun getParentZones(): ParentZonesResponse

    @GET("zones")
    suspend fun getAllZones(): ZonesResponse

    /**
     * The longitude goes under the key lng, not lon as in SiteAreaItem.
     */
    @GET("zones/nearest")
    suspend fun getNearestZones(@Query("lat") lat: Double, @Query("lng") lng: Double): ZonesResponse

    @GET("zones/{zoneId}")
    suspend fun getZoneById(@Path("zoneId") zoneId: String): ZoneResponse

    @GET("favourites")
    suspend fun getUserFavourites(): ZonesResponse

    @POST("favourites")
    suspend fun addUserFavourites(@Body body: HashMap<String, Any>): BaseResponse

    @HTTP(method = "DELETE", path = "favourites", hasBody = true)
    suspend fun deleteUserFavourites(@Body body: HashMap<String, Any>): BaseResponse

    /**
     * A null ticketId is left out of the URL; siteId and numberOfHours are always sent, e.g.
     * numberOfHours=2.
     */
    @GET("zones/cost-time")
    suspend fun getZoneCostTime(
        @Query("siteId") siteId: String,
        @Query("ticketId") ticketId: String?,
        @Query("numberOfHours") numberOfHours: Int
    ): CostTimeResponse
}
