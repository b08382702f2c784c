/*
 * Collects the view model's showNafathPopup flow and passes each emission to NafathPopupCollector.
 */
package com.pelmevex.riyadhparking.presentation.home.view

class NafathPopupObserver(private val fragment: HomeFragment) {
    suspend fun observe() {
        fragment.viewModel.showNafathPopup.collect(NafathPopupCollector(fragment))
    }
}
