/*
 * Emits the stored max_time_selection once per collection, read at collect time. It yields 24 if
 * GetAppConfigsUseCase has never stored that key.
 */
package com.pelmevex.riyadhparking.domain.appConfigs.usecase

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMaxTimeSelectionUseCase @Inject constructor(
    private val preferencesUtility: PreferencesUtility,
) {
    operator fun invoke(): Flow<Int> = flow {
        emit(preferencesUtility.getInt("max_time_selection", 24))
    }
}
