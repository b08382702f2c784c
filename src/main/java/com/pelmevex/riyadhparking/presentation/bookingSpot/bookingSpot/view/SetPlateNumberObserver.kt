/*
 * Passes each setPlateNumber value to EnglishNumbersCollector, which fills only the English
 * numbers field; observe suspends while collecting.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class SetPlateNumberObserver(private  val fragment: BookingSpotFragment){
    suspend fun observe(){
       fragment.viewModel.setPlateNumber.collect(EnglishNumbersCollector(
            fragment
        ))
    }
}
