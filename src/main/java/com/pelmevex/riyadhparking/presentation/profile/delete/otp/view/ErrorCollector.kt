/*
 * Shows each emitted error message as a toast raised by the account-deletion OTP fragment, with
 * one toast for each string.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.view

import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector(private val fragment: DeleteAccountOTPFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.toast(value)
    }
}
