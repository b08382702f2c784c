/*
 * Suspends while collecting the view model's hideAddButton flow, handing each emission to a new
 * HideAddButtonCollector.
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view

internal class HideAddButtonObserver(private val activity: AddUnregisteredNumbersActivity) {

    suspend operator fun invoke() {
        activity.viewModel.hideAddButton.collect(HideAddButtonCollector(activity))
    }

}
