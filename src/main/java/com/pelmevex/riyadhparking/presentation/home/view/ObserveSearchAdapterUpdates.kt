/*
 * Pushes each emitted zone list into the adapter that observeInitialSearchAdapter last assigned.
 */
package com.pelmevex.riyadhparking.presentation.home.view

suspend fun HomeFragment.observeSearchAdapterUpdates() {
    viewModel.updateSearchAdapter.collect { zones ->
        searchZonesAdapter.setItems(zones)
    }
}
