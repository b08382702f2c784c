/*
 * Writes each value collected from a flow into the English characters plate field; the nullable
 * value goes to setText as it is.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import kotlinx.coroutines.flow.FlowCollector

class EnglishCharactersCollector(private val fragment: BookingSpotFragment) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        fragment.binding.layoutPlateNumberInput.etEnglishCharacters.setText(value)
    }
}
