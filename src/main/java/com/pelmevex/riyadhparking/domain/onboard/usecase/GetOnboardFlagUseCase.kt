/*
 * Emits the onboarding-seen flag once per collection, or false if the key was never stored; the
 * key must match the one SaveOnboardFlagUseCase writes.
 */
package com.pelmevex.riyadhparking.domain.onboard.usecase

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetOnboardFlagUseCase @Inject constructor(
    private val preferencesUtility: PreferencesUtility
) {

    operator fun invoke(): Flow<Boolean> {
        return flow {
            emit(preferencesUtility.getBoolean("is_onboard_appeared", false))
        }
    }
}
