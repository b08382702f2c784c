/*
 * Reads the last-search zone ids back as a cold flow that emits one list, parsed from the JSON
 * that SaveLastSearchUseCase stores.
 */
package com.pelmevex.riyadhparking.domain.search.usecase

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLastSearchUseCase @Inject constructor(private val preferencesUtility: PreferencesUtility) {
    operator fun invoke(): Flow<List<String>> = flow {
        val jsonString = preferencesUtility.getString("last_search_json")
        // An empty stored string emits an empty list without parsing.
        if (jsonString.isEmpty())
            emit(emptyList<String>())
        else {
            // The TypeToken subclass keeps List<String> available at runtime despite erasure.
            val listType = object : TypeToken<List<String>>(){}.type
            emit(Gson().fromJson<List<String>>(jsonString, listType))
        }
    }
}
