/*
 * Collects the view model's updateFavouriteAdapter flow and passes each zone list to
 * UpdateFavouriteAdapterCollector.
 */
package com.pelmevex.riyadhparking.presentation.home.view

class UpdateFavouriteAdapterObserver(private val fragment: HomeFragment) {
    suspend fun observe() {
        fragment.viewModel.updateFavouriteAdapter.collect(UpdateFavouriteAdapterCollector(fragment))
    }
}
