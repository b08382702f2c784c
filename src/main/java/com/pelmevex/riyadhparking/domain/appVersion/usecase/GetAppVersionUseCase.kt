/*
 * Reads the minimum and latest app versions from RemoteConfigManager, converts each to Int, and
 * emits them once per collection as a (minimum, latest) pair.
 */
package com.pelmevex.riyadhparking.domain.appVersion.usecase

import com.pelmevex.riyadhparking.data.remote.di.RemoteConfigManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAppVersionUseCase @Inject constructor() {
    operator fun invoke(): Flow<Pair<Int, Int>> = flow {
        val minimumVersion = RemoteConfigManager.getMinimumVersion().toInt()
        val latestVersion = RemoteConfigManager.getLatestVersion().toInt()
        emit(minimumVersion to latestVersion)
    }
}
