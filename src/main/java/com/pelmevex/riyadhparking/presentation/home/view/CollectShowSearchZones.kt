/*
 * Passes each showSearchZones emission to a SearchLayoutVisibleCollector bound to this fragment.
 */
package com.pelmevex.riyadhparking.presentation.home.view

suspend fun HomeFragment.collectShowSearchZones() {
    viewModel.showSearchZones.collect(SearchLayoutVisibleCollector(this))
}
