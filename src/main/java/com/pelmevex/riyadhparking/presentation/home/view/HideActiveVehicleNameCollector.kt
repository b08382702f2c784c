/*
 * Each emission applies the gone() extension to the active booking card's car name view; the Unit
 * value carries only the signal.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

class HideActiveVehicleNameCollector(private val fragment: HomeFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.layoutActiveBooking.tvCarName.gone()
    }
}
