/*
 * Repository that runs the configuration request inside NetworkUtility.safeApiCall and re-emits
 * the Result values that call produces.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.AppConfigsResponse
import com.pelmevex.riyadhparking.data.remote.AppConfigsApi
import com.pelmevex.riyadhparking.domain.appConfigs.repository.AppConfigsRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AppConfigsRepositoryImpl @Inject constructor(
    private val networkUtility: NetworkUtility,
    private val appConfigsApi: AppConfigsApi
) : AppConfigsRepository {
    /**
     * flow {} is cold: the request runs only when the flow is collected, and again for every new
     * collector.
     */
    override fun getAppConfigs(): Flow<Result<AppConfigsResponse>> = flow {
        networkUtility.safeApiCall {
            appConfigsApi.getAppConfigs()
        }.collect { emit(it) }
    }
}
