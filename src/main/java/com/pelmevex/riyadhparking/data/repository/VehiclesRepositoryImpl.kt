/*
 * Exposes vehicle add, update, delete and list requests as cold flows of Result values. Each
 * method wraps one VehiclesApi call in networkUtility.safeApiCall and re-emits each value that the
 * returned flow produces, so no request starts until a caller collects.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.BaseResponse
import com.pelmevex.riyadhparking.data.model.VehiclesResponse
import com.pelmevex.riyadhparking.data.remote.VehiclesApi
import com.pelmevex.riyadhparking.domain.vehicles.repository.VehiclesRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Keeps no state of its own beyond the two injected dependencies.
 */
class VehiclesRepositoryImpl @Inject constructor(
    private val networkUtility: NetworkUtility,
    private val vehiclesApi: VehiclesApi
): VehiclesRepository {
    override fun addVehicle(
        image: MultipartBody.Part?,
        name: RequestBody,
        plateNumber: RequestBody,
        vehicleTypeId: RequestBody,
        plateType: RequestBody,
        isSaudi: RequestBody
    ): Flow<Result<BaseResponse>> = flow {
        // The API call is passed as a lambda so safeApiCall controls when it runs; its flow is
        // collected inside this flow builder, so its values reach the caller in the same order.
        networkUtility.safeApiCall {
            vehiclesApi.addVehicle(image, name, plateNumber, vehicleTypeId, plateType, isSaudi)
        }.collect {
            emit(it)
        }
    }

    override fun updateVehicle(
        vehicleId: String,
        image: MultipartBody.Part?,
        name: RequestBody,
        plateNumber: RequestBody,
        vehicleTypeId: RequestBody,
        plateType: RequestBody,
        isSaudi: RequestBody,
        deleteImage: RequestBody
    ): Flow<Result<BaseResponse>> = flow {
        networkUtility.safeApiCall {
            // vehicleId travels apart from the multipart parts; image may be null, while
            // deleteImage is always sent.
            vehiclesApi.updateVehicle(vehicleId,image, name, plateNumber, vehicleTypeId, plateType, isSaudi,deleteImage)
        }.collect {
            emit(it)
        }
    }

    override fun deleteVehicle(vehicleId: String): Flow<Result<BaseResponse>> = flow {
        networkUtility.safeApiCall {
            vehiclesApi.deleteVehicle(vehicleId)
        }.collect {
            emit(it)
        }
    }

    override fun getUserVehicles(verification: String?): Flow<Result<VehiclesResponse>> = flow {
        networkUtility.safeApiCall {
            // A null verification is forwarded unchanged to the API.
            vehiclesApi.getUserVehicles(verification)
        }.collect {
            emit(it)
        }
    }
}
