/*
 * Writes each emitted vehicle name into the active booking card's car name text view, replacing
 * earlier text.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import kotlinx.coroutines.flow.FlowCollector

class ActiveVehicleNameCollector(private val fragment: HomeFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.binding.layoutActiveBooking.tvCarName.text = value
    }
}
