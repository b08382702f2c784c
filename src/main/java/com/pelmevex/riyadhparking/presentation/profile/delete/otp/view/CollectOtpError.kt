/*
 * On each otpError emission, marks all four OTP input fields with the error background and shows
 * the emitted text in tvInvalidOtp.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.view

import com.pelmevex.riyadhparking.presentation.common.extensions.setErrorBackground
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

internal suspend fun DeleteAccountOTPFragment.collectOtpError() {
    viewModel.otpError.collect {
        // Styling is reapplied on every emission, so repeated errors leave the fields in the same
        // state.
        binding.etOtp1.setErrorBackground()
        binding.etOtp2.setErrorBackground()
        binding.etOtp3.setErrorBackground()
        binding.etOtp4.setErrorBackground()
        binding.tvInvalidOtp.visible()
        binding.tvInvalidOtp.text = it
    }
}
