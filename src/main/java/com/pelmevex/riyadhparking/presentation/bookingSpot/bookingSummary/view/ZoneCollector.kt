/*
 * Writes each emitted zone's name and address into the zone and location text views, replacing
 * whatever the earlier emission showed.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import com.pelmevex.riyadhparking.domain.zones.model.Zone
import kotlinx.coroutines.flow.FlowCollector

internal class ZoneCollector(
    private val fragment: BookingSummaryFragment
) : FlowCollector<Zone> {
    override suspend fun emit(value: Zone) {
        with(fragment.binding) {
            tvZoneName.text = value.name
            tvLocation.text = value.address
        }
    }
}
