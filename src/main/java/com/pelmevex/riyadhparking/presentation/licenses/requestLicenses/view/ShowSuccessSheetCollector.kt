/*
 * On each emission, shows an info bottom sheet confirming the request succeeded, with a
 * success-styled positive button, a second button and the success animation.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.bottomSheet.info.view.InfoSheetFragment

import kotlinx.coroutines.flow.FlowCollector

class ShowSuccessSheetCollector(
    private val activity: RequestPermitNafathActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Unlike the failure sheet, every text here comes from string resources and the emitted
        // Unit carries nothing.
        InfoSheetFragment.newInstance(
            fragmentResultKey = "success_payment_screen_key",
            title = activity.getString(R.string.request_successfully_processed),
            desc = activity.getString(R.string.your_request_has_been_successfully),
            positiveButtonText = activity.getString(R.string.success_payment_positive_btn),
            positiveButtonBg = R.drawable.bg_btn_success,
            negativeButtonText = activity.getString(R.string.success_payment_negative_btn),
            animationResource = R.raw.success_payment_animation
        ).show(activity.supportFragmentManager, "InfoSheetFragment")
    }
}
