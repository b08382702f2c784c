/*
 * Reacts to a Unit signal that carries no data by making the guest plate-number view visible; this
 * collector never hides it again.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class GuestPlateNumberCollector(private val fragment: BookingSummaryFragment) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.layoutPlateNumberGuestDisplay.plateNumberGuestView.visible()

    }


}
