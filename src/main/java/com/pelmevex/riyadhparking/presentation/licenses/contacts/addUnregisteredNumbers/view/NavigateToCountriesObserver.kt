/*
 * Suspends while collecting the view model's navigateToCountries flow, so each emission opens the
 * countries sheet through NavigateToCountriesCollector.
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view

internal class NavigateToCountriesObserver(private val activity: AddUnregisteredNumbersActivity) {

    suspend operator fun invoke() {
        activity.viewModel.navigateToCountries.collect(NavigateToCountriesCollector(activity))
    }

}
