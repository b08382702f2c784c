/*
 * Flow collector that shows the guest KSA plate layout and hides the guest other-plate layout on
 * the activity's binding.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

internal class GuestKsaPlateNumberCollector (
    private val activity: BookingDetailsActivity
) : FlowCollector<Unit> {
    /**
     * The Unit value carries no data, so every emission sets the same visibility and repeated
     * emissions change nothing.
     */
    override suspend fun emit(value: Unit) {
        activity.binding.layoutPlateNumberGuestDisplay.apply {
            layoutKsaPlateNumberGuestDisplay.root.visible()
            layoutOtherPlateNumberGuestDisplay.root.gone()
        }
    }
}
