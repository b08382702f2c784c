/*
 * Collects resetSaudiPlateNumber into ResetSaudiPlateNumberCollector, which clears all four Saudi
 * plate fields on each emission; observe suspends while collecting.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class ResetSaudiPlateNumberObserver(private  val fragment: BookingSpotFragment){
    suspend fun observe(){
       fragment.viewModel.resetSaudiPlateNumber.collect(ResetSaudiPlateNumberCollector(
            fragment
        ))
    }
}
