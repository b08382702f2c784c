/*
 * Turns the fields of a vehicle edit into multipart request bodies and passes them to the
 * repository's update call, then relays its results as a flow of Result<Unit>. Each text value and
 * both booleans are sent as plain parts with the "multipart/form-data" media type. The image is
 * added only when a file is given. Loading and Error pass through unchanged, and any success
 * payload is dropped.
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

class UpdateVehicleUseCase @Inject constructor(
    private val vehiclesRepository: VehiclesRepository
) {
    operator fun invoke(
        vehicleId: String,
        imageFile: File?,
        name: String,
        plateNumber: String,
        vehicleTypeId: String,
        plateType: String,
        isSaudi: Boolean,
        deleteImage: Boolean
    ): Flow<Result<Unit>> = flow {
        val nameBody = name.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val numberBody = plateNumber.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val vehicleTypeIdBody =
            vehicleTypeId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val plateTypeBody = plateType.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Booleans are sent as their text form, "true" or "false", for the server to read as
        // strings.
        val isSaudiBody =
            isSaudi.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Stays null when imageFile is null, so the repository then receives no image part;
        // deleteImage is still sent on its own.
        var imagePart: MultipartBody.Part? = null

        imageFile?.let {
            val requestBody = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The part's form name is "image" and its filename is the file's own name.
            imagePart = MultipartBody.Part.createFormData("image", it.name, requestBody)
        }

        val deleteImageBody =
            deleteImage.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

        // All of this runs inside the flow builder, so nothing is built or sent until the flow is
        // collected, and each new collection builds the bodies again and repeats the update.
        vehiclesRepository.updateVehicle(
            vehicleId,
            imagePart,
            nameBody,
            numberBody,
            vehicleTypeIdBody,
            plateTypeBody,
            isSaudiBody,
            deleteImageBody
        ).collect { result ->
            when (result) {
                is Result.Loading -> emit(Result.Loading())

                is Result.Success -> {
                    emit(Result.Success(Unit))
                }

                is Result.Error -> emit(Result.Error(result.error))
            }
        }
    }
}
