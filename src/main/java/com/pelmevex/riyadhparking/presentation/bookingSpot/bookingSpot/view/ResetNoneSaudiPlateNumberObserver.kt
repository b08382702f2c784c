/*
 * Routes each resetNoneSaudiPlateNumber emission to ResetOtherPlateNumberCollector, which clears
 * the other plate number field; observe suspends while collecting.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class ResetNoneSaudiPlateNumberObserver(private  val fragment: BookingSpotFragment){
    suspend fun observe(){
       fragment.viewModel.resetNoneSaudiPlateNumber.collect(ResetOtherPlateNumberCollector(
            fragment
        ))
    }
}
