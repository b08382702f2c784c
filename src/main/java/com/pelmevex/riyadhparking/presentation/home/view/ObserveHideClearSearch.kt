/*
 * Passes each hideClearSearch emission to a HideClearSearchCollector that holds this fragment,
 * suspending while the flow is collected.
 */
package com.pelmevex.riyadhparking.presentation.home.view

suspend fun HomeFragment.observeHideClearSearch() {
    viewModel.hideClearSearch.collect(HideClearSearchCollector(this))
}
