/*
 * Collects the view model's resetCountry flow and passes each country to the collector that
 * redraws the flag and dial code.
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view

class ResetCountryObserver(private val activity: AddUnregisteredNumbersActivity) {
    suspend fun observe(): Unit = activity.viewModel.resetCountry.collect(ResetCountryCollector(activity))
}
