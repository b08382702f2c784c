/*
 * Fetches the remote configuration and copies three integer settings into preferences, mapping the
 * repository's flow to a Result<Unit> flow. Loading and Error pass through as new objects of the
 * same kind. On Success the three writes happen first and Success is emitted only after all are
 * stored, so collectors reacting to it then read fresh values through the getter use cases.
 */
package com.pelmevex.riyadhparking.domain.appConfigs.usecase

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.domain.appConfigs.repository.AppConfigsRepository
import com.pelmevex.riyadhparking.presentation.common.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAppConfigsUseCase @Inject constructor(
    private val appConfigsRepository: AppConfigsRepository,
    private val preferencesUtility: PreferencesUtility,
) {
    /**
     * This is a cold flow: nothing is fetched until it is collected, and each collection calls
     * getAppConfigs() again.
     */
    operator fun invoke(): Flow<Result<Unit>> = flow {
        appConfigsRepository.getAppConfigs().collect { result ->
            when (result) {
                is Result.Error -> emit(Result.Error(result.error))
                is Result.Loading -> emit(Result.Loading())
                is Result.Success -> {
                    // Store each remote config value, falling back to the default when the key is missing
                    result.data.appConfigsDto.find { it.key == "otp_expire_time" }.let { otpExpireTime ->
                        preferencesUtility.setInt("otp_expire_time", otpExpireTime?.value ?: 30)
                    }
                    
                    // Example: a response with no zone_radius entry stores 10, the same value
                    // GetZoneRadiusUseCase returns when nothing was stored. These fallbacks must
                    // stay equal to the getters' defaults.
                    result.data.appConfigsDto.find { it.key == "zone_radius" }.let { zoneRadius ->
                        preferencesUtility.setInt("zone_radius", zoneRadius?.value ?: 10)
                    }
                    
                    result.data.appConfigsDto.find { it.key == "max_time_selection" }.let { maxTimeSelection ->
                        preferencesUtility.setInt("max_time_selection", maxTimeSelection?.value ?: 24)
                    }
                    
                    emit(Result.Success(Unit))
                }
            }
        }
    }
}
