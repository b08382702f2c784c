/*
 * Builds a new FavouriteZonesAdapter from each emitted zone list, stores it on the fragment and
 * attaches it to the favourite zones list. It also sends item clicks to the view model.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.home.adapter.FavouriteZonesAdapter
import kotlinx.coroutines.flow.FlowCollector

class SetupInitialFavouriteAdapterCollector(private val fragment: HomeFragment) : FlowCollector<List<Zone>> {
    override suspend fun emit(value: List<Zone>) {
        // UpdateFavouriteAdapterCollector reads this stored field, so this setup must run before
        // any update.
        fragment.favouriteZonesAdapter = FavouriteZonesAdapter(value)
        fragment.binding.rvFavouriteZones.adapter = fragment.favouriteZonesAdapter
        fragment.favouriteZonesAdapter.onClickItem = { data ->
            fragment.viewModel.handleFavouriteItemClick(data)
        }
    }
}
