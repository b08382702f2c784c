/*
 * Receives each selected Country from the licence request screen's flow and writes it into two
 * views of that screen's mobile block.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.example.country_flags.FlagsAssetManager
import com.pelmevex.riyadhparking.domain.countries.model.Country

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the selected country's flag and "+" dialling code; the mask observers re-set the number,
 * which re-validates the form.
 */
internal class CountrySelectedCollector(private val activity: RequestLicensesActivity) : FlowCollector<Country> {
    override suspend fun emit(value: Country) {
        // The flag drawable is looked up by the country's nameCode through FlagsAssetManager.
        activity.binding.layoutMobileContainer.ivCountryFlag.setImageResource(FlagsAssetManager.getCountryFlag(value.nameCode))
        // A phoneCode of 966 shows as "+966".
        activity.binding.layoutMobileContainer.btnCountryCode.text = "+${value.phoneCode}"
    }
}
