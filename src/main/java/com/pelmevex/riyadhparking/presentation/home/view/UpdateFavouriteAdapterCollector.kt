/*
 * Replaces the items of the fragment's stored favourite zones adapter with each emitted zone list.
 * The adapter must already exist.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.domain.zones.model.Zone
import kotlinx.coroutines.flow.FlowCollector

class UpdateFavouriteAdapterCollector(private val fragment: HomeFragment) : FlowCollector<List<Zone>> {
    override suspend fun emit(value: List<Zone>) {
        fragment.favouriteZonesAdapter.setItems(value)
    }
}
