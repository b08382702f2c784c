/*
 * Emits, once per collection, the boolean stored under the login flag key in PreferencesUtility.
 */
package com.pelmevex.riyadhparking.domain.splash.usecase

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLoginFlagUseCase @Inject constructor(private val preferencesUtility: PreferencesUtility) {
    operator fun invoke(): Flow<Boolean> = flow {
        // The value is read when the flow is collected, not when invoke is called.
        emit(preferencesUtility.getBoolean("is_login"))
    }
}
