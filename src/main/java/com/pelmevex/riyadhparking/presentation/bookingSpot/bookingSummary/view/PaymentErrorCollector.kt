/*
 * Answers each payment error event by showing an InfoSheetFragment. The sheet is built from fixed
 * error title, description and button strings, an error button background and an error animation.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.bottomSheet.info.view.InfoSheetFragment

import kotlinx.coroutines.flow.FlowCollector

internal class PaymentErrorCollector(
    private val fragment: BookingSummaryFragment,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Showing the sheet through childFragmentManager ties it to this fragment, so it is
        // removed along with the fragment.
        InfoSheetFragment
            .newInstance(
                "error_payment_screen_key",
                fragment.getString(R.string.error_payment_title),
                fragment.getString(R.string.error_payment_desc),
                fragment.getString(R.string.error_payment_positive_btn),
                R.drawable.bg_btn_error,
                fragment.getString(R.string.error_payment_negative_btn),
                R.raw.error_payment_animation,
            ).show(fragment.childFragmentManager, "InfoSheetFragment")
    }
}
