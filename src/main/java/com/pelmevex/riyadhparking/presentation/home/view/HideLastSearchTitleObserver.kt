/*
 * Collects the view model's hideLastSearchTitle flow and hands every emission to
 * HideLastSearchTitleCollector, suspending while collection runs.
 */
package com.pelmevex.riyadhparking.presentation.home.view

class HideLastSearchTitleObserver(private val fragment: HomeFragment) {
    suspend fun observe() {
        fragment.viewModel.hideLastSearchTitle.collect(HideLastSearchTitleCollector(fragment))
    }
}
