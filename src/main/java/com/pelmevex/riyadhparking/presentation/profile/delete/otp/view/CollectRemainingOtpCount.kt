/*
 * Toasts the remaining_otp_count message for each remainingOtpCount emission.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.toast

internal suspend fun DeleteAccountOTPFragment.collectRemainingOtpCount() {
    viewModel.remainingOtpCount.collect {
        // The count is passed as a String, so the resource's placeholder must accept text.
        toast(getString(R.string.remaining_otp_count, it.toString()))
    }
}
