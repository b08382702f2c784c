/*
 * Shows the shared progress dialog on each showProgress emission; collectHideProgress dismisses
 * it.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.view

internal suspend fun DeleteAccountOTPFragment.collectShowProgress() {
    viewModel.showProgress.collect {
        dialogProgress.show()
    }
}
