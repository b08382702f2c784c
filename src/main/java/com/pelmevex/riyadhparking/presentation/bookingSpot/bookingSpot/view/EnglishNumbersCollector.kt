/*
 * Writes each collected String into the English numbers plate field, replacing whatever text the
 * field held.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import kotlinx.coroutines.flow.FlowCollector

class EnglishNumbersCollector(private val fragment: BookingSpotFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.binding.layoutPlateNumberInput.etEnglishNumbers.setText(value)
    }
}
