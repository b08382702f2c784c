/*
 * Marks the scanner tooltip as shown by storing true under the key GetScannerTooltipFlagUseCase
 * reads.
 */
package com.pelmevex.riyadhparking.domain.scannerTooltip.usecase

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import javax.inject.Inject

class SaveScannerTooltipFlagUseCase @Inject constructor(
    private val preferencesUtility: PreferencesUtility
) {

    /**
     * This writes at call time, with no Flow to collect, unlike the permissions save.
     */
    operator fun invoke() {
        preferencesUtility.setBoolean("is_scanner_tooltip_appeared", true)
    }
}
