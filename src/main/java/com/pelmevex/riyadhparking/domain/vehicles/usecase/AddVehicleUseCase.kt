/*
 * Turns plain vehicle fields and an optional image file into multipart form bodies, sends them
 * through addVehicle and passes each repository state on to the caller without the response
 * payload. The bodies are built inside the flow builder, so nothing is converted or sent until the
 * returned Flow is collected.
 */
package com.pelmevex.riyadhparking.domain.vehicles.usecase

import com.pelmevex.riyadhparking.domain.vehicles.repository.VehiclesRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class AddVehicleUseCase @Inject constructor(private val vehiclesRepository: VehiclesRepository) {
    operator fun invoke(
        imageFile: File?,
        name: String,
        plateNumber: String,
        vehicleTypeId: String,
        plateType: String,
        isSaudi: Boolean
    ): Flow<Result<Unit>> = flow {
        val requestName = name.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val requestPlateNumber = plateNumber.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val requestVehicleTypeId = vehicleTypeId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val requestPlateType = plateType.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The boolean is sent as text, so true becomes the part value "true".
        val requestIsSaudi = isSaudi.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // A null file leaves the image part null. Otherwise the file is sent under the form name
        // image, using its own file name.
        val requestImage = imageFile?.let {
            val requestFile = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            MultipartBody.Part.createFormData("image", it.name, requestFile)
        }

        vehiclesRepository.addVehicle(
            requestImage, requestName, requestPlateNumber, requestVehicleTypeId,
            requestPlateType, requestIsSaudi
        ).collect {
            // Success is reduced to Unit, while Error keeps the repository's error object.
            when (it) {
                is Result.Success -> emit(Result.Success(Unit))
                is Result.Error -> emit(Result.Error(it.error))
                is Result.Loading -> emit(Result.Loading())
            }
        }
    }
}
