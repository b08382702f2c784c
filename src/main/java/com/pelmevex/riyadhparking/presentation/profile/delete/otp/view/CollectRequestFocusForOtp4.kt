/*
 * Collects the view model's requestFocusForOtp4 flow; every emission focuses etOtp4 via
 * RequestFocusForOtp4Collector.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.view

internal suspend fun DeleteAccountOTPFragment.collectRequestFocusForOtp4() {
    viewModel.requestFocusForOtp4.collect(RequestFocusForOtp4Collector(this@collectRequestFocusForOtp4))
}
