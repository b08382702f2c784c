/*
 * Collects the view model's showFavouriteZones flow and passes each emission to
 * ShowFavouriteZonesCollector.
 */
package com.pelmevex.riyadhparking.presentation.home.view

class ShowFavouriteZonesObserver(private val fragment: HomeFragment) {
    suspend fun observe() {
        fragment.viewModel.showFavouriteZones.collect(ShowFavouriteZonesCollector(fragment))
    }
}
