/*
 * Resolves each emitted string resource id through the fragment and shows it as the search field's
 * hint.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import kotlinx.coroutines.flow.FlowCollector

class SearchHintCollector(private val fragment: HomeFragment) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        fragment.binding.etSearch.hint = fragment.getString(value)
    }
}
