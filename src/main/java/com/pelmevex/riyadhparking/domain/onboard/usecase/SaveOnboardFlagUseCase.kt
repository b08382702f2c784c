/*
 * Marks onboarding as shown by storing true under the key GetOnboardFlagUseCase reads, then emits
 * true; because flow {} is cold, the write happens only when the returned flow is collected.
 */
package com.pelmevex.riyadhparking.domain.onboard.usecase

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class SaveOnboardFlagUseCase @Inject constructor(
    private val preferencesUtility: PreferencesUtility
) {

    operator fun invoke(): Flow<Boolean> {
        return flow {
            preferencesUtility.setBoolean("is_onboard_appeared", true)
            emit(true)
        }
    }
}
