/*
 * Collects the view model's error flow, passing each value to ErrorCollector.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.view

internal suspend fun DeleteAccountOTPFragment.collectError() {
    viewModel.error.collect(ErrorCollector(this@collectError))
}
