/*
 * Routes the hideNoneSaudiPlateNumber flow into HideOtherPlateNumberCollector; observe suspends
 * for as long as the collection runs.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class HideNoneSaudiPlateNumberObserver(private  val fragment: BookingSpotFragment){
    suspend fun observe(){
       fragment.viewModel.hideNoneSaudiPlateNumber.collect(HideOtherPlateNumberCollector(
            fragment
        ))
    }
}
