/*
 * Collects the view model's requestFocusForOtp2 flow; every emission focuses etOtp2 via
 * RequestFocusForOtp2Collector.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.view

internal suspend fun DeleteAccountOTPFragment.collectRequestFocusForOtp2() {
    viewModel.requestFocusForOtp2.collect(RequestFocusForOtp2Collector(this@collectRequestFocusForOtp2))
}
