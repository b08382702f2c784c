/*
 * Opens the countries bottom sheet each time the view model's navigateToCountries flow emits,
 * building it from the emitted country.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.presentation.bottomSheet.countries.view.CountriesFragment

class NavigateToCountriesObserver(private val activity: RequestLicensesActivity) {
    suspend fun observe() {
        activity.viewModel.navigateToCountries.collect { country ->
            val bottomFragment =
                CountriesFragment.newInstance(country)
            // The tag lets the fragment manager find this sheet again.
            bottomFragment.show(activity.supportFragmentManager, "CountriesFragment")
        }
    }
}
