/*
 * On each Unit emission, empties all four Saudi plate fields in order: Arabic numbers, Arabic
 * characters, English numbers, then English characters.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import kotlinx.coroutines.flow.FlowCollector

class ResetSaudiPlateNumberCollector(private val fragment: BookingSpotFragment) : FlowCollector<Unit> {
    /**
     * The emitted Unit carries no data; each emission clears the fields again.
     */
    override suspend fun emit(value: Unit) {
        fragment.binding.layoutPlateNumberInput.etArabicNumbers.setText("")
        fragment.binding.layoutPlateNumberInput.etArabicCharacters.setText("")
        fragment.binding.layoutPlateNumberInput.etEnglishNumbers.setText("")
        fragment.binding.layoutPlateNumberInput.etEnglishCharacters.setText("")
    }
}
