/*
 * Relays the repository's cost query for a site, an optional ticket and an hour count as a flow of
 * cost data. Loading and Error are re-emitted with the new result type, and each Success is
 * unwrapped to its cost data.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase

import com.pelmevex.riyadhparking.data.model.CostData
import com.pelmevex.riyadhparking.domain.zones.repository.ZonesRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetZonesCostTimeUseCase @Inject constructor(
    private val zonesRepository: ZonesRepository
) {
    operator fun invoke(siteId: String, ticketId: String?, numberOfHours: Int): Flow<Result<CostData>> =
        flow {
            // All three arguments reach the repository unchanged, and the upstream flow is
            // collected in order.
            zonesRepository.getZoneCostTime(siteId, ticketId, numberOfHours).collect {
                when (it) {
                    is Result.Loading -> emit(Result.Loading())
                    is Result.Success -> {
                        val result: Result<CostData> = try {
                            Result.Success(it.data.costData)
                        } catch (e: java.lang.Exception) {
                            Result.Error(GeneralUtility.dataError)
                        }
                        emit(result)
                    }
                    is Result.Error -> emit(Result.Error(it.error))
                }
            }
        }

}
