/*
 * On every Unit signal, hides the zone status text via the shared inVisible extension; the value
 * itself carries nothing.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.common.extensions.inVisible
import kotlinx.coroutines.flow.FlowCollector

class HideStatusCollector(private val fragment: BookingSpotFragment ) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        with(fragment){
            with(binding){
                // ShowStatusCollector undoes this by calling visible on the same view.
                tvZoneStatus.inVisible()
            }
        }
    }
}
