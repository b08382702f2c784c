/*
 * Each nonSaudiMask emission empties the mobile field and resets its mask via
 * ClearMobileCollector.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class NonSaudiMaskObserver(
    private val fragment: BookingSpotFragment,
) {
    suspend fun observe() {
        fragment.viewModel.nonSaudiMask.collect(ClearMobileCollector(fragment))
    }
}
