/*
 * Reports whether the scanner tooltip flag is set, as a Flow that emits one value per collection.
 */
package com.pelmevex.riyadhparking.domain.scannerTooltip.usecase

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetScannerTooltipFlagUseCase @Inject constructor(
    private val preferencesUtility: PreferencesUtility
) {

    operator fun invoke(): Flow<Boolean> {
        return flow {
            // Defaults to false when the key is absent; the key must match the one
            // SaveScannerTooltipFlagUseCase writes.
            val isScannerTooltipAppeared =
                preferencesUtility.getBoolean("is_scanner_tooltip_appeared", false)

            emit(isScannerTooltipAppeared)
        }
    }
}
