/*
 * Each time the observed flow emits, hides the last-search title group inside the home screen's
 * search result layout.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

class HideLastSearchTitleCollector(private val fragment: HomeFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.layoutHomeSearchResult.groupLastSearchTitle.gone()
    }
}
