/*
 * Collects the view model's requestFocusForOtp1 flow; every emission focuses etOtp1 via
 * RequestFocusForOtp1Collector.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.view

internal suspend fun DeleteAccountOTPFragment.collectRequestFocusForOtp1() {
    viewModel.requestFocusForOtp1.collect(RequestFocusForOtp1Collector(this@collectRequestFocusForOtp1))
}
