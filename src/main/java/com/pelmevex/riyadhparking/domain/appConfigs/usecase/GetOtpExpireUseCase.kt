/*
 * Emits the stored OTP expiry value once per collection, read when collected. It falls back to 30,
 * the same default GetAppConfigsUseCase writes for a missing key.
 */
package com.pelmevex.riyadhparking.domain.appConfigs.usecase

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOtpExpireUseCase @Inject constructor(
    private val preferencesUtility: PreferencesUtility,
) {
    operator fun invoke(): Flow<Int> = flow {
        emit(preferencesUtility.getInt("otp_expire_time", 30))
    }
}
