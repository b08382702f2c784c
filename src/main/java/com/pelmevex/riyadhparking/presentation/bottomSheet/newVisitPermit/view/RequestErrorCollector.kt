/*
 * Opens an InfoSheetFragment error sheet in the fragment's child fragment manager for each
 * request-error message, using the message as the sheet's description.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.bottomSheet.info.view.InfoSheetFragment

import kotlinx.coroutines.flow.FlowCollector

class RequestErrorCollector(
    private val fragment: NewVisitPermitFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {

        // The title and button labels come from string resources, so only the description changes
        // from one message to the next; the positive button uses the error background and the
        // error-payment animation.
        InfoSheetFragment.newInstance(
            fragmentResultKey = "error_payment_screen_key",
            title = fragment.getString(R.string.some_thing_went_wrong),
            desc =  value,
            positiveButtonText = fragment.getString(R.string.error_payment_positive_btn),
            positiveButtonBg = R.drawable.bg_btn_error,
            negativeButtonText = fragment.getString(R.string.cancel),
            animationResource = R.raw.error_payment_animation
        ).show(fragment.childFragmentManager, "InfoSheetFragment")

    }
}
