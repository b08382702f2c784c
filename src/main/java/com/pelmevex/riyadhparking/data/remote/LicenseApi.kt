/*
 * Retrofit calls for parking licenses: reads of licenses, visits and managed addresses, and
 * submissions of license, commercial permit and visit requests. addLicenseRequest is overloaded, a
 * JSON LicenseRequest version and a multipart version; Kotlin picks between them by argument
 * types. In the multipart version @JvmSuppressWildcards keeps the map's value type as plain
 * RequestBody in the Java signature instead of a wildcard, the form Retrofit's PartMap handling
 * expects.
 */
package com.pelmevex.riyadhparking.data.remote

import com.pelmevex.riyadhparking.data.model.BaseResponse
import com.pelmevex.riyadhparking.data.model.CreateVisitResponse
import com.pelmevex.riyadhparking.data.model.LicenseRequest
import com.pelmevex.riyadhparking.data.model.LicenseResponse
import com.pelmevex.riyadhparking.data.model.ManagedAddressResponse
import com.pelmevex.riyadhparking.data.model.VisitsResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface LicenseApi {
    @GET("licenses")
    suspend fun getLicenses(): LicenseResponse

    @GET("licenses/visits")
    suspend fun getVisitors(): VisitsResponse

    @GET("licenses/managed-addresses")
    suspend fun getManagedAddress(): ManagedAddressResponse

    /**
     * Sends a LicenseRequest serialized to JSON by the Gson converter.
     */
    @POST("licenses")
    suspend fun addLicenseRequest(@Body body: LicenseRequest): BaseResponse

    /** The older request with document uploads: the documents as file parts, the other fields as text parts. */
    @Multipart
    @POST("licenses/requests")
    suspend fun addLicenseRequest(
        @Part documents: List<MultipartBody.Part>,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>
    ): BaseResponse

    /**
     * Takes the same LicenseRequest shape as addLicenseRequest, posted to the commercial path.
     */
    @POST("licenses/commercial")
    suspend fun addCommercialPermitRequest(@Body body: LicenseRequest): BaseResponse

    /**
     * The only write here that answers with CreateVisitResponse instead of BaseResponse.
     */
    @POST("licenses/visits")
    suspend fun addVisitRequest(@Body body: HashMap<String, Any>): CreateVisitResponse
}
