/*
 * Suspends while routing each setSearchHint value to a SearchHintCollector, which sets the search
 * hint.
 */
package com.pelmevex.riyadhparking.presentation.home.view

class SearchHintObserver(private val fragment: HomeFragment) {

    suspend fun observe() {
        fragment.viewModel.setSearchHint.collect(
            SearchHintCollector(fragment)
        )
    }
}
