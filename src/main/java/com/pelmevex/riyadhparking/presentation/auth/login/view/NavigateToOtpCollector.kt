/*
 * Pushes the OTP screen in mobile mode on each emission, with the number read from the mobile
 * field and the emitted string used as the country code.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.auth.otp.view.OtpFragment
import com.pelmevex.riyadhparking.presentation.common.enums.LoginMode
import kotlinx.coroutines.flow.FlowCollector

class NavigateToOtpCollector(private val fragment: LoginFragment) : FlowCollector<String> {

    override suspend fun emit(message: String) {
        // Add, not replace, keeps the login fragment beneath the OTP screen. Spaces left by the
        // input mask are stripped, so "55 123 4567" becomes "551234567".
        fragment.parentFragmentManager.beginTransaction()
            .add(
                R.id.fragment_container,
                OtpFragment.newInstance(
                    LoginMode.MOBILE,
                    mobile = fragment.binding.layoutMobileContainer.etMobile.text
                        .toString()
                        .replace(" ", "")
                        .trim(),
                    countryCode = message,
                    navigateToHomeOnFinish = fragment.viewModel.navigateToHomeOnFinish
                )
            )
            .addToBackStack("OtpFragment")
            .commit()
    }
}
