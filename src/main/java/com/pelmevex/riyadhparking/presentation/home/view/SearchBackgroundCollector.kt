/*
 * Replaces the search layout's background with the drawable resource id carried by each emission.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import kotlinx.coroutines.flow.FlowCollector

class SearchBackgroundCollector(private val fragment: HomeFragment) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {

        fragment.binding.layoutSearch.setBackgroundResource(value)
    }
}
