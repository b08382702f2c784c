/*
 * Feeds every Zone emitted by zoneFlow into a ZoneCollector bound to this fragment.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

internal suspend fun observeZone(fragment: BookingSpotFragment){
    fragment.viewModel.zoneFlow.collect(ZoneCollector(fragment))
}
