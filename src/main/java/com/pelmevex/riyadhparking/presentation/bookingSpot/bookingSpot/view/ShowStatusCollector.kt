/*
 * On every Unit signal, shows the zone status text via the shared visible extension; the emitted
 * value is ignored.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class ShowStatusCollector(private val fragment: BookingSpotFragment) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        with(fragment){
            with(binding){
                // HideStatusCollector reverses this with inVisible on tvZoneStatus.
                tvZoneStatus.visible()
            }
        }
    }
}
