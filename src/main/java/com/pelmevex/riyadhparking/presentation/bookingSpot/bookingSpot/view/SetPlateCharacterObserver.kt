/*
 * Collects viewModel.setPlateCharacter with an EnglishCharactersCollector bound to the fragment,
 * suspending until the flow ends or is cancelled.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class SetPlateCharacterObserver(private val fragment: BookingSpotFragment) {
    suspend fun observe() {
        fragment.viewModel.setPlateCharacter.collect(EnglishCharactersCollector(fragment))
    }
}
