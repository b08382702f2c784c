/*
 * Makes the fragment's btnClear view visible on each emission; the Unit value is only a signal,
 * the opposite of HideClearSearchCollector.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class ShowClearSearchCollector(private val fragment: HomeFragment) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        fragment.binding.run { btnClear.visible() }
    }
}
