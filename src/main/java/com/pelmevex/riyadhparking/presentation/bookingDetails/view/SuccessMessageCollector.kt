/*
 * Turns each emitted message resource id into a custom toast with the success icon, shown at the
 * top of the screen.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import android.view.Gravity

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.showCustomToast

import kotlinx.coroutines.flow.FlowCollector

class SuccessMessageCollector(
    private val activity: BookingDetailsActivity
) : FlowCollector<Int> {

    /**
     * Only the message changes between emissions; the icon, duration and placement are the same
     * for every message.
     */
    override suspend fun emit(value: Int) {
        activity.showCustomToast(
            messageResId = value,
            iconResId = R.drawable.ic_success,
            duration = 5000,
            gravity = Gravity.TOP
        )
    }

}
