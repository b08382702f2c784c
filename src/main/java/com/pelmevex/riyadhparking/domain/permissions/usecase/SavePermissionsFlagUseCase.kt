/*
 * Marks the permissions flag by storing true under the key the get use case reads.
 */
package com.pelmevex.riyadhparking.domain.permissions.usecase

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SavePermissionsFlagUseCase @Inject constructor(
    private val preferencesUtility: PreferencesUtility
) {

    operator fun invoke(): Flow<Boolean> {
        // Nothing is written until the flow is collected; each collection writes again, then emits
        // true.
        return flow {
            preferencesUtility.setBoolean("is_permissions_appeared", true)
            emit(true)
        }
    }
}
