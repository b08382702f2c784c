/*
 * Maps the repository's stream of all zones into a stream of domain Zone lists. Loading and Error
 * are forwarded unchanged. Each zonesDto entry in a Success goes through
 * GeneralUtility.prepareZone with the current locale. The flow is cold, so the repository is
 * collected only once a caller collects this flow.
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

class GetZonesUseCase @Inject constructor(
    private val context: Context,
    private val zonesRepository: ZonesRepository
) {
    operator fun invoke(): Flow<Result<List<Zone>>> {
        return flow {
            zonesRepository.getAllZones().collect { result ->
                when (result) {
                    is Result.Loading -> emit(Result.Loading())
                    is Result.Success -> {
                      // A single failing entry discards the whole list. Null records that any
                      // prepareZone call or the nested zonesData access threw, and it is then
                      // emitted as dataError rather than as a partial list.
                      val zones: List<Zone>? = try {
                          result.data.zonesData.zonesDto.map {
                              GeneralUtility.prepareZone(context, it, context.getCurrentLocale())
                          }
                      }catch (e:Exception){
                          null
                      }
                      if (zones == null) emit(Result.Error(GeneralUtility.dataError)) else emit(Result.Success(zones))
                    }
                    is Result.Error -> emit(Result.Error(result.error))
                }
            }
        }
    }
}
