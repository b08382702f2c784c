/*
 * Shows the last-search title group in the fragment's search result layout each time a Unit flow
 * emits; pass an instance to collect.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class LastSearchTitleVisibleCollector constructor(private val fragment: HomeFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.layoutHomeSearchResult.groupLastSearchTitle.visible()
    }
}
