/*
 * Collects the view model's showLastSearchTitle flow and passes every emission to
 * LastSearchTitleVisibleCollector.
 */
package com.pelmevex.riyadhparking.presentation.home.view

class ShowLastSearchTitleObserver(private val fragment: HomeFragment) {
    suspend fun observe() {
        fragment.viewModel.showLastSearchTitle.collect(LastSearchTitleVisibleCollector(fragment))
    }
}
