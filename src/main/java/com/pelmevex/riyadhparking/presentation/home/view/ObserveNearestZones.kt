/*
 * Connects the home fragment's nearest-zones list to four view model streams: one rebuilds the
 * adapter with its click handlers and a scroll listener, one replaces its items, and two show or
 * hide the list. Scroll state changes are passed on with the last fully visible position, so the
 * view model can track which zone is in view.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.home.adapter.NearestZonesAdapter

/**
 * Each emission builds the nearest-zones carousel afresh with the login flag that travels with the
 * list; a settled scroll tells the view model which zone came into view.
 */
suspend fun HomeFragment.observeInitialNearestAdapter() {
    viewModel.setupInitialNearestAdapter.collect { pair ->
        nearestZonesAdapter = NearestZonesAdapter(pair.first, pair.second)
        nearestZonesAdapter.onSelectClick = NearestSelectClickHandler(this)
        nearestZonesAdapter.onFavouriteClick = { position -> viewModel.handleOnNearestFavouriteClick(position) }
        binding.rvNearestZones.adapter = nearestZonesAdapter
        // Cleared first, so that rebuilding on each emission does not stack listeners and report
        // each scroll several times.
        binding.rvNearestZones.clearOnScrollListeners()
        binding.rvNearestZones.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The cast requires the list to use a LinearLayoutManager; any other manager
                // throws here.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // findLastCompletelyVisibleItemPosition gives -1 (RecyclerView.NO_POSITION) when
                // no item is fully visible, and the view model receives that value as it is.
                viewModel.handleOnNearestScrollStateChanged(
                    newState, layoutManager.findLastCompletelyVisibleItemPosition()
                )
            }
        })
    }
}

suspend fun HomeFragment.observeNearestAdapterUpdates() {
    viewModel.updateNearestAdapter.collect { zones -> nearestZonesAdapter.setItems(zones) }
}

suspend fun HomeFragment.observeShowNearestZones() {
    viewModel.showNearestZones.collect { binding.rvNearestZones.visible() }
}

suspend fun HomeFragment.observeHideNearestZones() {
    viewModel.hideNearestZones.collect { binding.rvNearestZones.gone() }
}
