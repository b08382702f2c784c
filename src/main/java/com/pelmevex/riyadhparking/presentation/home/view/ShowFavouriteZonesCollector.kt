/*
 * Each time the observed flow emits, makes the favourite zones list on the home fragment visible.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class ShowFavouriteZonesCollector(private val fragment: HomeFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.rvFavouriteZones.visible()
    }

}
