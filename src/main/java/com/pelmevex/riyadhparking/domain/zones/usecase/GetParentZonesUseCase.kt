/*
 * Converts the repository's parent-zone response into domain Zone objects using the locale-aware
 * toZone mapper. Loading and Error pass through as new Results of the list type, and each Success
 * is mapped entry by entry. Result variants other than Error, Loading and Success are swallowed
 * without emitting anything.
 */
package com.pelmevex.riyadhparking.domain.zones.usecase

import android.content.Context
import com.pelmevex.riyadhparking.data.model.toZone
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.domain.zones.repository.ZonesRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.extensions.getCurrentLocale
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetParentZonesUseCase @Inject constructor(
    private val context: Context,
    private val zonesRepository: ZonesRepository
) {
    operator fun invoke(): Flow<Result<List<Zone>>> = flow {
        zonesRepository.getParentZones().collect { result ->
            when (result) {
                is Result.Error -> {
                    // The error is re-wrapped so the emitted type matches Result<List<Zone>>.
                    emit(Result.Error(result.error))
                }

                is Result.Loading -> {
                    emit(Result.Loading())
                }

                is Result.Success -> {
                    // Any exception during conversion replaces the entire list with
                    // GeneralUtility's generic data error.
                    val mapped: Result<List<Zone>> = try {
                        val list = result.data.parentZoneDto.map {
                            // The current locale is read again for each entry, and an empty
                            // parentZoneDto gives Success with an empty list.
                            it.toZone(context.getCurrentLocale())
                        }
                        Result.Success(list)
                    } catch (e: Exception) {
                        Result.Error(GeneralUtility.getDataError())
                    }
                    emit(mapped)
                }

                else -> {}
            }
        }
    }
}
