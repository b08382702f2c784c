/*
 * On each emission, makes the guest group visible, hides the plate-type selector for non-Saudi
 * plates and sets the vehicle label.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

import kotlinx.coroutines.flow.FlowCollector

class ShowGuestGroupCollector(
    private val fragment: BookingSpotFragment
) : FlowCollector<Unit> {
    /**
     * The flag is read at each emission, and when it is true the selector's current visibility is
     * left unchanged.
     */
    override suspend fun emit(value: Unit) {
        val binding = fragment.binding
        binding.guestGroup.visible()

        // Plate type selection only applies to Saudi plate numbers
        if (!fragment.viewModel._isSaudiPlateNumber) binding.layoutSelectPlateType.gone()

        // getText returns a CharSequence, so any styling in the vehicle string resource is kept.
        binding.tvVehicle.setText(fragment.getText(R.string.vehicle))
    }
}
