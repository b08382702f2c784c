/*
 * Fills the home fragment's zone-details layout from each emitted Zone, overwriting every view it
 * sets so the sheet reflects only the latest zone. Plain text fields are copied directly, while
 * the slot counter, favourite icon and status styling are derived from the zone's values and
 * resource ids.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.common.extensions.changeColor
import com.pelmevex.riyadhparking.presentation.common.extensions.updateAvailableSlots

import kotlinx.coroutines.flow.FlowCollector

internal class ZoneDetailsCollector(private val fragment: HomeFragment) : FlowCollector<Zone> {
    override suspend fun emit(value: Zone) {
        fragment.apply {
            binding.layoutZoneDetails.apply {
                tvZoneNumber.text = value.name
                tvZoneAddress.text = value.address

                // A null siteColor is passed on as null to updateAvailableSlots; the call is not
                // skipped.
                tvAvailableSlots.updateAvailableSlots(
                    value.availableSlots,
                    value.numberOfSlots,
                    value.siteColor?.colorHex,
                    value.availabilityStatusBg
                )

                tvZoneDistance.text = value.formattedDistance

                // The favourite icon follows isFavourite: true shows the selected drawable, false
                // the plain one.
                btnFavourite.setImageResource(
                    if (value.isFavourite) {
                        R.drawable.ic_bottom_favourite_selected
                    } else {
                        R.drawable.ic_bottom_favourite
                    }
                )

                tvZoneStatus.text = value.availabilityStatus

                // Status colour and background both come from the zone, so its styling matches its
                // availability text.
                tvZoneStatus.changeColor(value.availabilityStatusColor)

                tvZoneStatus.setBackgroundResource(value.availabilityStatusBg)

                tvWorkingHours.text = value.workingHours

                // Price is shown through toString, so its formatting is whatever its type
                // produces.
                tvPrice.text = value.price.toString()
            }
        }
    }
}
