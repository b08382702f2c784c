/*
 * Turns the repository's favourite-zones response into domain Zones, preparing each one in the
 * device's current locale. Loading and errors pass through unchanged. If mapping a success throws,
 * the flow emits the shared data error instead of failing.
 */
package com.pelmevex.riyadhparking.domain.favourites.usecase

import android.content.Context
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.domain.zones.repository.ZonesRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.extensions.getCurrentLocale
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The user's favourite zones, in the current language. */
class GetFavouriteZonesUseCase @Inject constructor(
    private val context: Context,
    private val zonesRepository: ZonesRepository
) {
    operator fun invoke(): Flow<Result<List<Zone>>> = flow {
        zonesRepository.getFavouriteZones().collect { result ->
            when (result) {
                is Result.Loading -> emit(Result.Loading())
                is Result.Success -> {
                    // Any exception while reading the nested zone list or preparing a zone turns
                    // the whole result into one error, so no partial list is ever emitted.
                    val mapped: Result<List<Zone>> = try {
                        val zones = result.data.zonesData.zonesDto.map {
                            // The locale is read for each zone when the flow is collected, so a
                            // language switch shows on the next collection.
                            GeneralUtility.prepareZone(context, it, context.getCurrentLocale())
                        }
                        Result.Success(zones)
                    } catch (e: Exception) {
                        Result.Error(GeneralUtility.dataError)
                    }
                    emit(mapped)
                }
                is Result.Error -> emit(Result.Error(result.error))
            }
        }
    }
}
