/*
 * Flow collector that makes the fragment's search result layout visible each time the flow emits.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible

import kotlinx.coroutines.flow.FlowCollector

class SearchLayoutVisibleCollector(private val fragment: HomeFragment) : FlowCollector<Unit> {
    /**
     * The Unit value carries no data, so only the emission itself matters.
     */
    override suspend fun emit(value: Unit) =
        fragment.binding.layoutHomeSearchResult.layoutSearchResult.visible()
}
