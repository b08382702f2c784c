/*
 * Writes each hint value emitted by the view model into the hint text view, formatted with a
 * string resource.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.view

import com.pelmevex.riyadhparking.R
import kotlinx.coroutines.flow.FlowCollector

internal class OtpHintCollector(private val fragment: DeleteAccountOTPFragment) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.binding.tvOtpHint.setText(fragment.getString(R.string.delete_otp_hint, value))
    }
}
