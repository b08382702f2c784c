/*
 * Saves zone ids as a JSON array string under the key GetLastSearchUseCase reads, replacing the
 * earlier list.
 */
package com.pelmevex.riyadhparking.domain.search.usecase

import com.google.gson.Gson
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SaveLastSearchUseCase @Inject constructor(private val preferencesUtility: PreferencesUtility) {
    operator fun invoke(zonesIds: List<String>): Flow<Unit> = flow {
        preferencesUtility.setString("last_search_json", Gson().toJson(zonesIds))

        // The flow is cold, so the write happens only on collection, and this Unit tells the
        // collector it ran.
        emit(Unit)
    }
}
