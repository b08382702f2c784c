/*
 * Shows the flag and dialing code of the reset country. Unlike CountrySelectedCollector, it does
 * not re-check the Next button.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

import com.example.country_flags.FlagsAssetManager
import com.pelmevex.riyadhparking.domain.countries.model.Country

import kotlinx.coroutines.flow.FlowCollector

internal class ResetCountryCollector(private val fragment: LoginFragment) : FlowCollector<Country> {
    override suspend fun emit(value: Country) {
        fragment.binding.layoutMobileContainer.ivCountryFlag.setImageResource(FlagsAssetManager.getCountryFlag(value.nameCode))
        // For example, a phoneCode of 44 is shown as +44.
        fragment.binding.layoutMobileContainer.btnCountryCode.text = "+${value.phoneCode}"
    }
}
