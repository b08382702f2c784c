/*
 * Dismisses the shared progress dialog on each hideProgress emission, ignoring the value.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.view

internal suspend fun DeleteAccountOTPFragment.collectHideProgress() {
    viewModel.hideProgress.collect {
        dialogProgress.dismiss()
    }
}
