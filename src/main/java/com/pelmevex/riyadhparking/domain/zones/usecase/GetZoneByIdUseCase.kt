/*
 * Turns the repository's stream of results for one zone into a stream of domain Zone results.
 * Loading and Error pass straight through. Each Success has its zoneDto converted by
 * GeneralUtility.prepareZone, using the context's current locale. If that conversion fails, the
 * stream emits an Error carrying GeneralUtility.dataError instead of ending.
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

class GetZoneByIdUseCase @Inject constructor(
    private val context: Context,
    private val zonesRepository: ZonesRepository
) {
    operator fun invoke(zoneId: String): Flow<Result<Zone>> {
        return flow {
            zonesRepository.getZoneById(zoneId).collect { result ->
                when (result) {
                    is Result.Loading -> emit(Result.Loading())
                    is Result.Success -> {
                      // Any exception from reading zoneDto or from prepareZone is caught here and
                      // becomes a data error, so it never escapes the flow and later repository
                      // emissions still reach the collector.
                      val mapped: Result<Zone> = try {
                          val zoneDto = result.data.zoneDto
                          Result.Success(GeneralUtility.prepareZone(context, zoneDto, context.getCurrentLocale()))
                      }catch (e:Exception){
                          Result.Error(GeneralUtility.dataError)
                      }
                      emit(mapped)
                    }
                    is Result.Error -> emit(Result.Error(result.error))
                }
            }
        }
    }
}
