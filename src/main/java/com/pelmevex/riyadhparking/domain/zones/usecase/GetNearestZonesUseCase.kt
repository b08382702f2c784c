/*
 * Turns the repository's nearest-zone response for a coordinate into a list of domain Zone objects
 * localized to the current locale. It collects the repository flow in order and re-emits Error and
 * Loading under the new result type. It maps each Success through GeneralUtility.prepareZone.
 * Result variants other than Error, Loading and Success produce no emission.
 */
package com.pelmevex.riyadhparking.domain.zones.usecase

import android.content.Context
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.domain.zones.repository.ZonesRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.extensions.getCurrentLocale
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetNearestZonesUseCase @Inject constructor(
    private val context: Context,
    private val zonesRepository: ZonesRepository
) {
    operator fun invoke(
        lat: Double,
        lng: Double
    ): Flow<Result<List<Zone>>> = flow {
        // collect suspends until the upstream flow completes, so this flow finishes when the
        // repository's does.
        zonesRepository.getNearestZones(lat, lng).collect { result ->
            when (result) {
                is Result.Error -> {
                    // A new Error is built so the emitted type is Result<List<Zone>>, and the
                    // original error value is carried over.
                    emit(Result.Error(result.error))
                }

                is Result.Loading -> {
                    emit(Result.Loading())
                }

                is Result.Success -> {
                    // If any single zone fails to map, the whole batch becomes one generic data
                    // error rather than a partial list.
                    val mapped: Result<List<Zone>> = try {
                        // An empty zonesDto list yields Success with an empty list.
                        val list = result.data.zonesData.zonesDto.map {
                            GeneralUtility.prepareZone(context, it, context.getCurrentLocale())
                        }
                        Result.Success(list)
                    } catch (e: Exception) {
                        Result.Error(GeneralUtility.getDataError())
                    }
                    emit(mapped)
                }

                else -> {

                }
            }
        }
    }
}
