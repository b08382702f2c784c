/*
 * For each selected country, shows its flag and dialing code in the mobile field, then asks the
 * view model to re-check whether Next can be enabled.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

import com.example.country_flags.FlagsAssetManager
import com.pelmevex.riyadhparking.domain.countries.model.Country

import kotlinx.coroutines.flow.FlowCollector

internal class CountrySelectedCollector(private val fragment: LoginFragment) : FlowCollector<Country> {
    override suspend fun emit(value: Country) {
        fragment.binding.layoutMobileContainer.ivCountryFlag.setImageResource(FlagsAssetManager.getCountryFlag(value.nameCode))
        // For example, a phoneCode of 966 is shown as +966.
        fragment.binding.layoutMobileContainer.btnCountryCode.text = "+${value.phoneCode}"
        // Spaces are removed first, so a typed "50 123 4567" is checked as "501234567".
        fragment.viewModel.handleNextButtonEnable(fragment.binding.layoutMobileContainer.etMobile.text.toString().replace(" ", "").trim())
    }
}
