/*
 * Flow collector that moves focus to etOtp4 on each emission, ignoring the Boolean value.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.view

import kotlinx.coroutines.flow.FlowCollector

class RequestFocusForOtp4Collector(private val fragment: DeleteAccountOTPFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) { fragment.binding.etOtp4.requestFocus() }
}
