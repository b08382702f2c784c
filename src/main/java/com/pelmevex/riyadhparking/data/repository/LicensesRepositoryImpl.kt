/*
 * Wraps every LicenseApi call in NetworkUtility.safeApiCall and forwards the resulting Results, so
 * callers see one Flow shape for reads and submissions alike. The two JSON submissions build a
 * LicenseRequest from their three arguments; the multipart overload and the visit request forward
 * caller-built parts and maps unchanged. The flows are cold, so each collection sends a fresh
 * request.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.BaseResponse
import com.pelmevex.riyadhparking.data.model.CreateVisitResponse
import com.pelmevex.riyadhparking.data.model.LicenseRequest
import com.pelmevex.riyadhparking.data.model.LicenseResponse
import com.pelmevex.riyadhparking.data.model.ManagedAddressResponse
import com.pelmevex.riyadhparking.data.model.VisitsResponse
import com.pelmevex.riyadhparking.data.remote.LicenseApi
import com.pelmevex.riyadhparking.domain.license.repository.LicensesRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

class LicensesRepositoryImpl @Inject constructor(
    private val networkUtility: NetworkUtility,
    private val licenseApi: LicenseApi
) : LicensesRepository {
    /**
     * A read with no arguments; each collection asks the server again.
     */
    override fun getLicenses(): Flow<Result<LicenseResponse>> = flow {
        networkUtility.safeApiCall {
            licenseApi.getLicenses()
        }.collect { emit(it) }
    }

    /**
     * Same pattern as getLicenses, for the visits endpoint.
     */
    override fun getVisitors(): Flow<Result<VisitsResponse>> = flow {
        networkUtility.safeApiCall {
            licenseApi.getVisitors()
        }.collect { emit(it) }
    }

    /**
     * Same pattern again, for the managed-address endpoint.
     */
    override fun getManagedAddress(): Flow<Result<ManagedAddressResponse>> = flow {
        networkUtility.safeApiCall {
            licenseApi.getManagedAddress()
        }.collect { emit(it) }
    }

    /** The national address travels as the request's customerLocationId. */
    override fun addLicenseRequest(
        zoneId: String,
        nationalAddress: String,
        vehiclesIds: List<String>
    ): Flow<Result<BaseResponse>> = flow {
        // Arguments fill LicenseRequest by position: zoneId, then nationalAddress, then
        // vehiclesIds; reordering the constructor's parameters would send values under the wrong
        // fields.
        networkUtility.safeApiCall {
            licenseApi.addLicenseRequest(LicenseRequest(zoneId, nationalAddress, vehiclesIds))
        }.collect { emit(it) }
    }

    /**
     * Overload chosen by parameter types; documents and fields reach the multipart endpoint as
     * given.
     */
    override fun addLicenseRequest(
        documents: List<MultipartBody.Part>,
        fields: Map<String, RequestBody>
    ): Flow<Result<BaseResponse>> = flow {
        // Part names and field keys are whatever the caller set; nothing is added here.
        networkUtility.safeApiCall {
            licenseApi.addLicenseRequest(documents, fields)
        }.collect { emit(it) }
    }

    /**
     * Same argument mapping as the JSON addLicenseRequest, but posted to the commercial endpoint.
     */
    override fun addCommercialPermitRequest(
        zoneId: String,
        nationalAddress: String,
        vehiclesIds: List<String>
    ): Flow<Result<BaseResponse>> = flow {
        // Builds the LicenseRequest by position, in the same order as addLicenseRequest.
        networkUtility.safeApiCall {
            licenseApi.addCommercialPermitRequest(LicenseRequest(zoneId, nationalAddress, vehiclesIds))
        }.collect { emit(it) }
    }

    /**
     * body passes through untouched; its keys are defined entirely by the caller.
     */
    override fun addVisitRequest(body: HashMap<String, Any>): Flow<Result<CreateVisitResponse>> = flow {
        networkUtility.safeApiCall {
            licenseApi.addVisitRequest(body)
        }.collect { emit(it) }
    }
}
