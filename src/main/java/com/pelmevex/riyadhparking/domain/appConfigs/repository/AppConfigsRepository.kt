/*
 * Contract for fetching the remote app config list as a flow of Loading, Success or Error results.
 */
package com.pelmevex.riyadhparking.domain.appConfigs.repository

import com.pelmevex.riyadhparking.data.model.AppConfigsResponse
import com.pelmevex.riyadhparking.presentation.common.Result

import kotlinx.coroutines.flow.Flow

interface AppConfigsRepository {

    fun getAppConfigs(): Flow<Result<AppConfigsResponse>>

}
