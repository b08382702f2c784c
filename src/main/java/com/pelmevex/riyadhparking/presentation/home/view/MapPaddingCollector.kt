/*
 * Converts each emitted dp value to pixels and applies it as the map's bottom padding.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.dpToPx
import kotlinx.coroutines.flow.FlowCollector

class MapPaddingCollector(private val fragment: HomeFragment) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Left, top and right padding are set to zero on every emission.
        fragment.mMap.setPadding(0, 0, 0, fragment.requireContext().dpToPx(value))
    }
}
