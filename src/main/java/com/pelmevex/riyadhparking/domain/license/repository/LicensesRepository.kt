/*
 * Declares the license and visit operations that the use cases collect. Each of its seven methods
 * returns a Flow of Result that wraps a response model, so a caller sees loading, success and
 * error states in one stream. Only the repository data types and okhttp multipart types appear
 * here, with no transport details.
 */
package com.pelmevex.riyadhparking.domain.license.repository

import com.pelmevex.riyadhparking.data.model.BaseResponse
import com.pelmevex.riyadhparking.data.model.CreateVisitResponse
import com.pelmevex.riyadhparking.data.model.LicenseResponse
import com.pelmevex.riyadhparking.data.model.ManagedAddressResponse
import com.pelmevex.riyadhparking.data.model.VisitsResponse
import com.pelmevex.riyadhparking.presentation.common.Result
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface LicensesRepository {
    fun getLicenses(): Flow<Result<LicenseResponse>>
    fun getVisitors(): Flow<Result<VisitsResponse>>
    fun getManagedAddress(): Flow<Result<ManagedAddressResponse>>
    fun addLicenseRequest(
        zoneId: String,
        nationalAddress: String,
        vehiclesIds: List<String>
    ): Flow<Result<BaseResponse>>

    /**
     * This overload takes ready multipart file parts and a map from field name to text body.
     * AddLicenseRequestUseCase builds them from optional files and strings.
     */
    fun addLicenseRequest(
        documents: List<MultipartBody.Part>,
        fields: Map<String, RequestBody>
    ): Flow<Result<BaseResponse>>

    fun addCommercialPermitRequest(
        zoneId: String,
        nationalAddress: String,
        vehiclesIds: List<String>
    ): Flow<Result<BaseResponse>>

    /**
     * The body is a plain map from field name to any value, and its keys and contents are not
     * checked at this level.
     */
    fun addVisitRequest(
        body: HashMap<String, Any>
    ): Flow<Result<CreateVisitResponse>>
}
