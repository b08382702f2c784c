/*
 * On each emission, makes the user group visible and sets the vehicle label to the select-vehicle
 * prompt from resources.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class ShowUserGroupCollector(private val fragment: BookingSpotFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.userGroup.visible()
        fragment.binding.tvVehicle.text = fragment.getText(R.string.select_vehicle)
    }
}
