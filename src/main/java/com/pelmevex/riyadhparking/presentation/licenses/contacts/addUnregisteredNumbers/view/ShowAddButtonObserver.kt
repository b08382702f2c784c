/*
 * Suspends while collecting the view model's showAddButton flow, handing each emission to a new
 * ShowAddButtonCollector.
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view

internal class ShowAddButtonObserver(private val activity: AddUnregisteredNumbersActivity) {

    suspend operator fun invoke() {
        activity.viewModel.showAddButton.collect(ShowAddButtonCollector(activity))
    }

}
