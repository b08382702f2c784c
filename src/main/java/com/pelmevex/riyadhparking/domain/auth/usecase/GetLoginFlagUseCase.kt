package com.pelmevex.riyadhparking.domain.auth.usecase

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A use case for retrieving the user's login status from preferences.
 */
class GetLoginFlagUseCase @Inject constructor(private val prefsUtils: PreferencesUtility) {

    /**
     * Emits once per collection; an absent "is_login" key is treated as not logged in.
     */
    operator fun invoke(): Flow<Boolean> = flow {
        // The "is_login" key must match the one written on login or signup, or this always reads
        // false.
        emit(prefsUtils.getBoolean("is_login", false))
    }
}
