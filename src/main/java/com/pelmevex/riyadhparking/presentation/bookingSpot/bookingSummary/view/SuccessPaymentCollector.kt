/*
 * Answers each success-payment signal with an info bottom sheet that has a localized title and
 * description, a success-styled positive button, a negative button and an animation.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.bottomSheet.info.view.InfoSheetFragment
import kotlinx.coroutines.flow.FlowCollector

class SuccessPaymentCollector(private val fragment: BookingSummaryFragment) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Strings come from fragment.getString when the signal arrives, so the fragment must be
        // attached at that moment. The sheet gets the result key success_payment_screen_key and is
        // added through the child fragment manager with the tag InfoSheetFragment.
        InfoSheetFragment.newInstance(
            fragmentResultKey = "success_payment_screen_key",
            title = fragment.getString(R.string.success_payment_title),
            desc = fragment.getString(R.string.success_payment_desc),
            positiveButtonText = fragment.getString(R.string.success_payment_positive_btn),
            positiveButtonBg = R.drawable.bg_btn_success,
            negativeButtonText = fragment.getString(R.string.success_payment_negative_btn),
            animationResource = R.raw.success_payment_animation
        ).show(fragment.childFragmentManager, "InfoSheetFragment")
    }

}
