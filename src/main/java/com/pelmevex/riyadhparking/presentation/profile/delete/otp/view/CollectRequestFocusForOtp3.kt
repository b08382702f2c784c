/*
 * Collects the view model's requestFocusForOtp3 flow; every emission focuses etOtp3 via
 * RequestFocusForOtp3Collector.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.view

internal suspend fun DeleteAccountOTPFragment.collectRequestFocusForOtp3() {
    viewModel.requestFocusForOtp3.collect(RequestFocusForOtp3Collector(this@collectRequestFocusForOtp3))
}
