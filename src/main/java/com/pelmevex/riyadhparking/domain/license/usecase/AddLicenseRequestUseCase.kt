/*
 * Offers two ways to submit a license request, each forwarding to the matching repository
 * overload. Loading and error states pass through, and success is reduced to Success(Unit). The
 * first way sends zone, address and vehicle ids as given. The second first builds multipart file
 * parts from the optional files and a map of text fields.
 */
package com.pelmevex.riyadhparking.domain.license.usecase

import com.pelmevex.riyadhparking.domain.license.repository.LicensesRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class AddLicenseRequestUseCase @Inject constructor(
    private val licensesRepository: LicensesRepository
) {
    operator fun invoke(
        zoneId: String,
        nationalAddress: String,
        vehiclesIds: List<String>
    ): Flow<Result<Unit>> = flow {
        // The response body is discarded, so callers learn only whether the request succeeded.
        licensesRepository.addLicenseRequest(
            zoneId,
            nationalAddress,
            vehiclesIds
        ).collect { response ->
            when (response) {
                is Result.Loading -> emit(Result.Loading())
                is Result.Success -> emit(Result.Success(Unit))
                is Result.Error -> emit(Result.Error(response.error))
            }
        }
    }

    /**
     * The older request with document uploads: each document that is there goes as a file part
     * under its own name, the other fields as text parts; a null plate type is left out.
     */
    operator fun invoke(
        nationalIdDocument: File?,
        nationalAddressDocument: File?,
        carDocument: File?,
        fullName: String,
        nationalId: String,
        countryCode: String,
        mobileNumber: String,
        zoneId: String,
        nationalAddress: String,
        plateNumber: String,
        plateType: String?,
        isSaudiPlate: Boolean
    ): Flow<Result<Unit>> = flow {
        // This one media type is reused for the file parts and the text fields, so every text
        // field is also sent as multipart/form-data.
        val type = "multipart/form-data".toMediaTypeOrNull()
        // Each form name is paired with its file before mapNotNull, so absent files simply drop
        // out. For example, with only carDocument given, the list holds one part named carDocument
        // whose filename is the file's own name.
        val documents = listOf(
            "nationalIdDocument" to nationalIdDocument,
            "nationalAddressDocument" to nationalAddressDocument,
            "carDocument" to carDocument
        ).mapNotNull { (name, file) ->
            file?.let { MultipartBody.Part.createFormData(name, it.name, it.asRequestBody(type)) }
        }
        // Only plateType can be null, so the map ends with eight entries when it is null and nine
        // otherwise. isSaudiPlate goes as its toString, "true" or "false".
        val fields = mapOf(
            "fullName" to fullName, "nationalId" to nationalId, "countryCode" to countryCode,
            "mobileNumber" to mobileNumber, "zoneId" to zoneId, "nationalAddress" to nationalAddress,
            "plateNumber" to plateNumber, "plateType" to plateType, "isSaudiPlate" to isSaudiPlate.toString()
        ).mapNotNull { (name, value) -> value?.let { name to it.toRequestBody(type) } }.toMap()
        // Nothing is validated before sending. Empty strings and an empty document list still
        // reach the repository.
        licensesRepository.addLicenseRequest(documents, fields).collect { response ->
            when (response) {
                is Result.Loading -> emit(Result.Loading())
                is Result.Success -> emit(Result.Success(Unit))
                is Result.Error -> emit(Result.Error(response.error))
            }
        }
    }
}
