/*
 * Records a check-in by setting is_checkIn to true in preferences; nothing here clears it.
 */
package com.pelmevex.riyadhparking.domain.auth.usecase

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility

import javax.inject.Inject

class SaveCheckInFlagUseCase @Inject constructor(private val preferencesUtility: PreferencesUtility) {
    operator fun invoke() {
        preferencesUtility.setBoolean("is_checkIn", true)
    }
}
