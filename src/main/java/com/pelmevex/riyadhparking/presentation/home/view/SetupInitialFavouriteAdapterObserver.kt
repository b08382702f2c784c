/*
 * Collects the view model's setupInitialFavouriteAdapter flow and passes each emitted zone list to
 * SetupInitialFavouriteAdapterCollector.
 */
package com.pelmevex.riyadhparking.presentation.home.view

class SetupInitialFavouriteAdapterObserver(private val fragment: HomeFragment) {
    suspend fun observe() {
        fragment.viewModel.setupInitialFavouriteAdapter.collect(SetupInitialFavouriteAdapterCollector(fragment))
    }
}
