/*
 * Declares the zone data operations that the use cases depend on. Every method returns a Flow of
 * Result that wraps a raw response model, and callers such as GetNearestZonesUseCase and
 * GetParentZonesUseCase convert those responses into domain Zone objects.
 */
package com.pelmevex.riyadhparking.domain.zones.repository

import com.pelmevex.riyadhparking.data.model.BaseResponse
import com.pelmevex.riyadhparking.data.model.CostTimeResponse
import com.pelmevex.riyadhparking.data.model.ParentZonesResponse
import com.pelmevex.riyadhparking.data.model.ZoneResponse
import com.pelmevex.riyadhparking.data.model.ZonesResponse
import com.pelmevex.riyadhparking.presentation.common.Result
import kotlinx.coroutines.flow.Flow
import java.util.HashMap

interface ZonesRepository {

    fun getAllZones(): Flow<Result<ZonesResponse>>

    fun getParentZones(): Flow<Result<ParentZonesResponse>>

    fun getNearestZones(
        lat: Double,
        lng: Double
    ): Flow<Result<ZonesResponse>>

    fun getFavouriteZones(): Flow<Result<ZonesResponse>>

    /**
     * The body is an untyped map, and this interface does not define which keys it must hold.
     */
    fun deleteUserFavourites(body: HashMap<String, Any>): Flow<Result<BaseResponse>>

    fun addUserFavourites(body: HashMap<String, Any>): Flow<Result<BaseResponse>>

    fun getZoneById(zoneId: String): Flow<Result<ZoneResponse>>

    /**
     * ticketId may be null, and nothing in this interface limits the range of numberOfHours.
     */
    fun getZoneCostTime(
        siteId: String,
        ticketId: String?,
        numberOfHours: Int
    ): Flow<Result<CostTimeResponse>>

}
