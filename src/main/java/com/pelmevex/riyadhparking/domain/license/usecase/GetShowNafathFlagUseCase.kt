/*
 * Reads the flag under the key the hide and reset use cases write; it is true until something
 * stores false.
 */
package com.pelmevex.riyadhparking.domain.license.usecase

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import javax.inject.Inject

class GetShowNafathFlagUseCase @Inject constructor(
    private val preferencesUtility: PreferencesUtility
) {
    private val key = "is_nafath_verify"

    operator fun invoke(): Boolean {
        return preferencesUtility.getBoolean(key, true)
    }

}
