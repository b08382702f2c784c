/*
 * Exposes the lookups endpoint as a cold Flow of Result by running it through
 * NetworkUtility.safeApiCall and re-emitting each value.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.LookupsResponse
import com.pelmevex.riyadhparking.data.remote.LookupsApi
import com.pelmevex.riyadhparking.domain.lookups.repository.LookupsRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LookupsRepositoryImpl @Inject constructor(
    private val networkUtility: NetworkUtility,
    private val lookupsApi: LookupsApi
) : LookupsRepository {
    /**
     * typeId is forwarded unchanged as the query parameter; every collection of the flow issues a
     * new request.
     */
    override fun getLookups(typeId: String): Flow<Result<LookupsResponse>> = flow {
        networkUtility.safeApiCall {
            lookupsApi.getLookups(typeId)
        }.collect { emit(it) }
    }
}
