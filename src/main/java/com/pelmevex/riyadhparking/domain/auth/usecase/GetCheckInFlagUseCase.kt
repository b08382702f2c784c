/*
 * Emits the stored check-in boolean under "is_checkIn" once per collection, passing false as the
 * default when reading it.
 */
package com.pelmevex.riyadhparking.domain.auth.usecase

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCheckInFlagUseCase @Inject constructor(
    private val preferencesUtility: PreferencesUtility
) {
    operator fun invoke(): Flow<Boolean> = flow {
        emit(preferencesUtility.getBoolean("is_checkIn", false))
    }
}
