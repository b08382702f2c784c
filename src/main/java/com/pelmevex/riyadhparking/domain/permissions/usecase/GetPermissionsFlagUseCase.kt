/*
 * Reports whether the permissions flag is set, as a one-value Flow over the key that
 * SavePermissionsFlagUseCase writes.
 */
package com.pelmevex.riyadhparking.domain.permissions.usecase

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPermissionsFlagUseCase @Inject constructor(
    private val preferencesUtility: PreferencesUtility
) {

    operator fun invoke(): Flow<Boolean> {
        return flow {
            // The read runs on each collection, not when invoke is called; a missing key yields
            // false.
            val isPermissionsAppeared = preferencesUtility.getBoolean("is_permissions_appeared", false)
            emit(isPermissionsAppeared)
        }
    }
}
