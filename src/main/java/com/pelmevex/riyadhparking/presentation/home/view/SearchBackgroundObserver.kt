/*
 * Suspends while routing each setSearchBackground value to a SearchBackgroundCollector for the
 * search layout.
 */
package com.pelmevex.riyadhparking.presentation.home.view

class SearchBackgroundObserver(private val fragment: HomeFragment) {

    suspend fun observe() {
        fragment.viewModel.setSearchBackground.collect(
            SearchBackgroundCollector(fragment)
        )
    }
}
