/*
 * Suspends while feeding each updateMapPadding value to a MapPaddingCollector that pads the map's
 * bottom.
 */
package com.pelmevex.riyadhparking.presentation.home.view

class MapPaddingObserver(private val fragment: HomeFragment) {

    suspend fun observe() {
        fragment.viewModel.updateMapPadding.collect(
            MapPaddingCollector(fragment)
        )
    }
}
