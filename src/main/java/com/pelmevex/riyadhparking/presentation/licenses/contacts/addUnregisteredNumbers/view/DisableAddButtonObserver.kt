/*
 * Collects the view model's disableAddButton signals and passes each to a collector that disables
 * the new-number button.
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view

class DisableAddButtonObserver(private val activity: AddUnregisteredNumbersActivity) {
    suspend fun observe(): Unit =
        activity.viewModel.disableAddButton.collect(DisableAddButtonCollector(activity))
}
