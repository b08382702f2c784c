/*
 * Writes true under the shared flag key, the same value GetShowNafathFlagUseCase returns when
 * nothing has been stored.
 */
package com.pelmevex.riyadhparking.domain.license.usecase

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import javax.inject.Inject

class ResetNafathFlagUseCase @Inject constructor(
    private val preferencesUtility: PreferencesUtility
) {
    private val key = "is_nafath_verify"

    operator fun invoke() {
        preferencesUtility.setBoolean(key, true)
    }

}
