/*
 * Renders each emitted Zone onto the booking-spot screen. It first stores the zone on the
 * fragment, then fills in name, address, slot counts, image, status and working hours, so each new
 * zone fully replaces what the last one showed.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.bumptech.glide.Glide
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.common.extensions.changeColor
import com.pelmevex.riyadhparking.presentation.common.extensions.updateAvailableSlots
import kotlinx.coroutines.flow.FlowCollector

internal class ZoneCollector(private val fragment: BookingSpotFragment) : FlowCollector<Zone> {
    override suspend fun emit(zone: Zone) {
        // Stored before any view is touched, so fragment code that reads selectedZone always sees
        // the zone currently on screen.
        fragment.selectedZone = zone

        with(fragment.binding) {
            tvZoneName.text = zone.name.toString()
            tvLocation.text = zone.address

            tvAvailableSlots.updateAvailableSlots(zone.availableSlots, zone.numberOfSlots,zone.siteColor?.colorHex,zone.availabilityStatusBg)

            // The same bookingspot_img drawable is shown while loading and kept if the image fails
            // to load.
            Glide.with(ivZone.context).load(zone.imageUrl).placeholder(R.drawable.bookingspot_img).error(R.drawable.bookingspot_img)
                .into(ivZone)

            tvZoneStatus.text = zone.availabilityStatus
            tvZoneStatus.changeColor(zone.availabilityStatusColor)
            tvZoneStatus.setBackgroundResource(zone.availabilityStatusBg)
            tvWorkingHours.text = zone.workingHours
        }
    }
}
