/*
 * Declares the lookups data source: a flow of loading, success or error results for a given type
 * id.
 */
package com.pelmevex.riyadhparking.domain.lookups.repository

import com.pelmevex.riyadhparking.data.model.LookupsResponse
import com.pelmevex.riyadhparking.presentation.common.Result
import kotlinx.coroutines.flow.Flow

interface LookupsRepository {
    fun getLookups(typeId: String): Flow<Result<LookupsResponse>>
}
