/*
 * For each emitted Country, opens a new countries bottom sheet built from that country. The sheet
 * is shown on the activity's support fragment manager under the tag "CountriesFragment".
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view

import com.pelmevex.riyadhparking.domain.countries.model.Country
import com.pelmevex.riyadhparking.presentation.bottomSheet.countries.view.CountriesFragment

import kotlinx.coroutines.flow.FlowCollector

internal class NavigateToCountriesCollector(private val activity: AddUnregisteredNumbersActivity) : FlowCollector<Country> {

    override suspend fun emit(value: Country) {
        CountriesFragment.newInstance(value).show(activity.supportFragmentManager, "CountriesFragment")
    }

}
