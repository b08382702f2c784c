/*
 * Sends each navigateToOtp emission to the OTP navigation collector and suspends while collecting.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

internal suspend fun LoginFragment.observeNavigateToOtp() {
    viewModel.navigateToOtp.collect(
        NavigateToOtpCollector(this)
    )
}
