/*
 * Suspends while collecting the view model's saudiMask flow, handing each emission to a new
 * SaudiMaskCollector.
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view

internal class SaudiMaskObserver(private val activity: AddUnregisteredNumbersActivity) {

    suspend operator fun invoke() {
        activity.viewModel.saudiMask.collect(SaudiMaskCollector(activity))
    }

}
