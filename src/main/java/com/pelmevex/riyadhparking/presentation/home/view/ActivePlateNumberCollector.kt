/*
 * Writes each emitted plate number string straight into the active booking card's plate number
 * text view.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import kotlinx.coroutines.flow.FlowCollector

class ActivePlateNumberCollector(private val fragment: HomeFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.binding.layoutActiveBooking.tvPlateNumber.text = value
    }
}
