/*
 * Passes each emitted message to showCustomToast on the host activity with the violation icon, a
 * 5000L duration and top gravity; requireActivity throws if the fragment is detached.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import android.view.Gravity
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.showCustomToast
import kotlinx.coroutines.flow.FlowCollector

class ShowTimeSelectionErrorCollector(private val fragment: BookingSpotFragment) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.requireActivity().showCustomToast(
            iconResId = R.drawable.ic_violation,
            message = value,
            duration = 5000L,
            gravity = Gravity.TOP
        )
    }
}
