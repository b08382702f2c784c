/*
 * Hides the fragment's btnClear view on each emission; the Unit value carries no data, so only the
 * timing of emissions matters.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

class HideClearSearchCollector(private val fragment: HomeFragment) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        fragment.binding.run { btnClear.gone() }
    }
}
