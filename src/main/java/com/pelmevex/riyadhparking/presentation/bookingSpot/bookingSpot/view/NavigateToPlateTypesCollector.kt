/*
 * Opens the plate-types bottom sheet as a child of the booking fragment each time the navigation
 * flow emits; the emitted value is ignored, so a null emission opens the sheet as well.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.bottomSheet.plateTypes.view.PlateTypesFragment
import kotlinx.coroutines.flow.FlowCollector

class NavigateToPlateTypesCollector(private val bookingSpotFragment: BookingSpotFragment) :
    FlowCollector<Unit?> {
    override suspend fun emit(value: Unit?) {
        // The "booking_spot" argument goes to the sheet's factory unchanged, and the tag names the
        // dialog inside the child fragment manager.
        PlateTypesFragment.newInstance("booking_spot")
            .show(bookingSpotFragment.childFragmentManager, "PlateTypesFragment")
    }
}
