/*
 * A flow collector that reveals the guest plate-number view on each event.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

/** Shows the guest's plate number view. */
class ShowGuestPlateNumberLayoutCollector(private val activity: BookingDetailsActivity) : FlowCollector<Unit> {
    /**
     * The Unit value carries nothing. Repeated events only keep the view shown, and nothing here
     * hides it.
     */
    override suspend fun emit(value: Unit) {
        activity.binding.layoutPlateNumberGuestDisplay.plateNumberGuestView.visible()
    }
}
