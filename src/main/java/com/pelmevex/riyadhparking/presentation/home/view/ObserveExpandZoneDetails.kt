/*
 * Routes the view model's expand signal to the sheet-expanding collector; observe suspends while
 * collecting.
 */
package com.pelmevex.riyadhparking.presentation.home.view

internal class ObserveExpandZoneDetails(private val fragment: HomeFragment) {
    suspend fun observe() {
        fragment.viewModel.expandZoneDetails.collect(ExpandZoneDetailsCollector(fragment))
    }
}
