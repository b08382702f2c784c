/*
 * Collects showNoneSaudiPlateNumber so that each emission runs ShowOtherPlateNumberCollector on
 * the other plate layout; observe suspends meanwhile.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class ShowNoneSaudiPlateNumberObserver(private  val fragment: BookingSpotFragment){
    suspend fun observe(){
       fragment.viewModel.showNoneSaudiPlateNumber.collect(ShowOtherPlateNumberCollector(
            fragment
        ))
    }
}
