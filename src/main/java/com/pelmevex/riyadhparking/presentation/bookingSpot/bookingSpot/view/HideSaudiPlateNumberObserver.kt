/*
 * Feeds the hideSaudiPlateNumber flow into a HideSaudiPlateNumberCollector; observe suspends the
 * caller while collecting.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class HideSaudiPlateNumberObserver(private  val fragment: BookingSpotFragment){
    suspend fun observe(){
        fragment.viewModel.hideSaudiPlateNumber.collect(HideSaudiPlateNumberCollector(fragment))
    }
}
