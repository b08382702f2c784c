/*
 * Collects string resource ids from the view model's errorStringId flow and hands each to the
 * toast collector.
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view

class ErrorStringObserver(private val activity: AddUnregisteredNumbersActivity) {
    suspend fun observe(): Unit =
        activity.viewModel.errorStringId.collect(ErrorStringCollector(activity))
}
