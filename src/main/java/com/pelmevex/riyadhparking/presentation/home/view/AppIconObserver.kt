/*
 * Suspends while routing each setAppIcon value to an AppIconCollector, which updates the logo.
 */
package com.pelmevex.riyadhparking.presentation.home.view

class AppIconObserver(private val fragment: HomeFragment) {

    suspend fun observe() {
        fragment.viewModel.setAppIcon.collect(
            AppIconCollector(fragment)
        )
    }
}
