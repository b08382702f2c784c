/*
 * Opens a CountriesFragment bottom sheet for every Country the flow emits, so repeated emissions
 * open another sheet each time.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.domain.countries.model.Country
import com.pelmevex.riyadhparking.presentation.bottomSheet.countries.view.CountriesFragment
import kotlinx.coroutines.flow.FlowCollector

class CountriesCollector(private val fragment: BookingSpotFragment) : FlowCollector<Country> {

    override suspend fun emit(value: Country) {
        // The sheet goes into the child fragment manager, which ties it to BookingSpotFragment's
        // lifecycle, under the tag "CountriesFragment".
        CountriesFragment.newInstance(value).show(
            fragment.childFragmentManager,
            "CountriesFragment"
        )
    }
}
