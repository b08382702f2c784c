/*
 * Reads the same "is_permissions_appeared" preference as GetPermissionsFlagUseCase and emits it
 * once, defaulting to false when the key is absent.
 */
package com.pelmevex.riyadhparking.domain.profile

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProfileUseCase @Inject constructor(
    private val preferencesUtility: PreferencesUtility
) {

    operator fun invoke(): Flow<Boolean> {
        // The read is lazy and repeats each time a collector starts this flow.
        return flow {
            val isPermissionsAppeared = preferencesUtility.getBoolean("is_permissions_appeared", false)
            emit(isPermissionsAppeared)
        }
    }
}
