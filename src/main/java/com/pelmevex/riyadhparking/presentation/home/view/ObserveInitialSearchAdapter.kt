/*
 * Builds a new search results adapter from each pair the view model emits and attaches it to the
 * results list.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.home.adapter.SearchZonesAdapter

suspend fun HomeFragment.observeInitialSearchAdapter() {
    viewModel.setupInitialSearchAdapter.collect { pair ->
        searchZonesAdapter = SearchZonesAdapter(pair.first, pair.second)
        binding.layoutHomeSearchResult.rvSearchZones.adapter = searchZonesAdapter
        // Item clicks go back to the view model only as positions.
        searchZonesAdapter.onClickItem = { position -> viewModel.handleSearchItemClick(position) }
    }
}
