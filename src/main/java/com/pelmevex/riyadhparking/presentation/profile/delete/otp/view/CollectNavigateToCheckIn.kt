/*
 * Hands every navigateToCheckIn emission to a NavigateToCheckInCollector bound to this fragment.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.view

internal suspend fun DeleteAccountOTPFragment.collectNavigateToCheckIn() {
    viewModel.navigateToCheckIn.collect(NavigateToCheckInCollector(this@collectNavigateToCheckIn))
}
