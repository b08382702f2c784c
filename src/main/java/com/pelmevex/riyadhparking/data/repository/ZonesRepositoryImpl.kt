/*
 * Exposes zone data by wrapping each ZonesApi call in a cold Flow of Result values. Every method
 * builds a flow that runs networkUtility.safeApiCall around one API call and re-emits whatever
 * that inner flow emits, in order. No request is made until the returned flow is collected, and
 * each new collection starts a fresh request. The only state shared between methods is the two
 * injected dependencies.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.BaseResponse
import com.pelmevex.riyadhparking.data.model.CostTimeResponse
import com.pelmevex.riyadhparking.data.model.ParentZonesResponse
import com.pelmevex.riyadhparking.data.model.ZoneResponse
import com.pelmevex.riyadhparking.data.model.ZonesResponse
import com.pelmevex.riyadhparking.data.remote.ZonesApi
import com.pelmevex.riyadhparking.domain.zones.repository.ZonesRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Injected class; every override follows the same pattern, so any change to how calls are wrapped
 * applies to all eight methods.
 */
class ZonesRepositoryImpl @Inject constructor(
    private val networkUtility: NetworkUtility,
    private val zonesApi: ZonesApi
) : ZonesRepository {

    /**
     * Collecting the inner flow and emitting each item from inside this flow builder keeps the
     * emissions in the collector's coroutine.
     */
    override fun getParentZones(): Flow<Result<ParentZonesResponse>> = flow {
        networkUtility.safeApiCall {
            zonesApi.getParentZones()
        }.collect { emit(it) }
    }

    override fun getAllZones(): Flow<Result<ZonesResponse>> = flow {
        networkUtility.safeApiCall {
            zonesApi.getAllZones()
        }.collect { emit(it) }
    }

    /**
     * Named arguments keep the coordinates from being swapped if the API's parameter order
     * changes.
     */
    override fun getNearestZones(lat: Double, lng: Double): Flow<Result<ZonesResponse>> = flow {
        networkUtility.safeApiCall {
            zonesApi.getNearestZones(lat = lat, lng = lng)
        }.collect { emit(it) }
    }

    override fun getZoneById(zoneId: String): Flow<Result<ZoneResponse>> = flow {
        networkUtility.safeApiCall {
            zonesApi.getZoneById(zoneId)
        }.collect { emit(it) }
    }

    override fun getFavouriteZones(): Flow<Result<ZonesResponse>> = flow {
        networkUtility.safeApiCall {
            zonesApi.getUserFavourites()
        }.collect { emit(it) }
    }

    /**
     * The request body is passed to the API unchanged, so the caller decides its keys and values.
     */
    override fun addUserFavourites(body: HashMap<String, Any>): Flow<Result<BaseResponse>> = flow {
        networkUtility.safeApiCall {
            zonesApi.addUserFavourites(body)
        }.collect { emit(it) }
    }

    override fun deleteUserFavourites(body: HashMap<String, Any>): Flow<Result<BaseResponse>> = flow {
        networkUtility.safeApiCall {
            zonesApi.deleteUserFavourites(body)
        }.collect { emit(it) }
    }

    /**
     * A null ticketId is passed to the API as it is, without checks.
     */
    override fun getZoneCostTime(siteId: String, ticketId: String?, numberOfHours: Int): Flow<Result<CostTimeResponse>> = flow {
        networkUtility.safeApiCall {
            zonesApi.getZoneCostTime(siteId = siteId, ticketId = ticketId, numberOfHours = numberOfHours)
        }.collect { emit(it) }
    }
}
