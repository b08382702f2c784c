/*
 * On each emission, shows an info bottom sheet reporting a failed request, with its title and
 * button labels from string resources, an error-styled positive button, a cancel button and the
 * error animation.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.bottomSheet.info.view.InfoSheetFragment

import kotlinx.coroutines.flow.FlowCollector

class ShowFailureSheetCollector(
    private val activity: RequestPermitNafathActivity
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        InfoSheetFragment.newInstance(
            fragmentResultKey = "error_payment_screen_key",
            title = activity.getString(R.string.request_failed),
            desc = value,
            positiveButtonText = activity.getString(R.string.error_payment_positive_btn),
            positiveButtonBg = R.drawable.bg_btn_error,
            negativeButtonText = activity.getString(R.string.cancel),
            animationResource = R.raw.error_payment_animation
        ).show(activity.supportFragmentManager, "InfoSheetFragment")
    }
}
