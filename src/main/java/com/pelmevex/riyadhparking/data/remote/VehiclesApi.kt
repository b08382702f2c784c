/*
 * Retrofit calls to list, add, update and delete vehicles. Add and update are multipart forms:
 * every field travels as a named RequestBody part and the optional image as a MultipartBody.Part.
 * Update sends add's fields plus deleteImage, with the vehicle id in the path.
 */
package com.pelmevex.riyadhparking.data.remote

import com.pelmevex.riyadhparking.data.model.BaseResponse
import com.pelmevex.riyadhparking.data.model.VehiclesResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface VehiclesApi {
    /**
     * A null verification is left out of the URL by Retrofit, so the request then carries no
     * filter.
     */
    @GET("vehicles")
    suspend fun getUserVehicles(@Query("verification") verification: String?): VehiclesResponse

    /** [image] is the form field "image", built by its callers with createFormData. */
    @Multipart
    @POST("vehicles")
    suspend fun addVehicle(
        @Part image: MultipartBody.Part?,
        @Part("name") name: RequestBody,
        @Part("plateNumber") plateNumber: RequestBody,
        @Part("vehicleTypeId") vehicleTypeId: RequestBody,
        @Part("plateType") plateType: RequestBody,
        @Part("isSaudi") isSaudi: RequestBody
    ): BaseResponse

    /**
     * A null image adds no part; deleteImage is a separate text part, so leaving out the image and
     * deleting it are distinct requests.
     */
    @Multipart
    @PUT("vehicles/{vehicleId}")
    suspend fun updateVehicle(
        @Path("vehicleId") vehicleId: String,
        @Part image: MultipartBody.Part?,
        @Part("name") name: RequestBody,
        @Part("plateNumber") plateNumber: RequestBody,
        @Part("vehicleTypeId") vehicleTypeId: RequestBody,
        @Part("plateType") plateType: RequestBody,
        @Part("isSaudi") isSaudi: RequestBody,
        @Part("deleteImage") deleteImage: RequestBody
    ): BaseResponse

    /**
     * The vehicle id is URL-encoded into the path; no body is sent.
     */
    @DELETE("vehicles/{vehicleId}")
    suspend fun deleteVehicle(@Path("vehicleId") vehicleId: String): BaseResponse
}
