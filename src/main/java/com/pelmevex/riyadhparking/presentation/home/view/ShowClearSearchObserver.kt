/*
 * Suspends while routing each showClearSearch signal to a ShowClearSearchCollector that reveals
 * the clear button.
 */
package com.pelmevex.riyadhparking.presentation.home.view

class ShowClearSearchObserver(private val fragment: HomeFragment) {

    suspend fun observe() {
        fragment.viewModel.showClearSearch.collect(
            ShowClearSearchCollector(fragment)
        )
    }
}
