/*
 * Declares the vehicle operations the use cases rely on. Each one returns a Flow of Result, so
 * callers collect Loading, Success and Error states instead of a single value. Add and update take
 * multipart parts and bodies that the caller has already built.
 */
package com.pelmevex.riyadhparking.domain.vehicles.repository

import com.pelmevex.riyadhparking.data.model.BaseResponse
import com.pelmevex.riyadhparking.data.model.VehiclesResponse
import com.pelmevex.riyadhparking.presentation.common.Result
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface VehiclesRepository {
    fun getUserVehicles(verification: String?): Flow<Result<VehiclesResponse>>

    fun addVehicle(
        image: MultipartBody.Part?,
        name: RequestBody,
        plateNumber: RequestBody,
        vehicleTypeId: RequestBody,
        plateType: RequestBody,
        isSaudi: RequestBody
    ): Flow<Result<BaseResponse>>

    /**
     * Takes the same fields as addVehicle, plus the target vehicle's id and a deleteImage body.
     */
    fun updateVehicle(
        vehicleId: String,
        image: MultipartBody.Part?,
        name: RequestBody,
        plateNumber: RequestBody,
        vehicleTypeId: RequestBody,
        plateType: RequestBody,
        isSaudi: RequestBody,
        deleteImage: RequestBody
    ): Flow<Result<BaseResponse>>

    fun deleteVehicle(vehicleId: String): Flow<Result<BaseResponse>>
}
