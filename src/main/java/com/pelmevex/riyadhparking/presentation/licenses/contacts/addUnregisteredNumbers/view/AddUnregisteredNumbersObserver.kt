/*
 * Sends the view model's contact lists to a collector that returns them and finishes the activity.
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view

class AddUnregisteredNumbersObserver(private val activity: AddUnregisteredNumbersActivity) {
    suspend fun observe(): Unit =
        activity.viewModel.addUnregisteredNumbers.collect(AddUnregisteredNumbersCollector(activity))
}
