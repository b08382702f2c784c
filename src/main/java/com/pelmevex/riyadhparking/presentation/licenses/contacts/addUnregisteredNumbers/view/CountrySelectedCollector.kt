/*
 * Reacts to each selected Country by showing its flag and its dialling code in the mobile field
 * layout. It then asks the view model to recheck the add button against the number already typed.
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view

import com.example.country_flags.FlagsAssetManager
import com.pelmevex.riyadhparking.domain.countries.model.Country

import kotlinx.coroutines.flow.FlowCollector

internal class CountrySelectedCollector(private val activity: AddUnregisteredNumbersActivity) : FlowCollector<Country> {

    override suspend fun emit(value: Country) {
        with(activity.binding) {
            layoutMobileContainer.ivCountryFlag.setImageResource(FlagsAssetManager.getCountryFlag(value.nameCode))
            // A phoneCode of 966 is shown as "+966".
            layoutMobileContainer.btnCountryCode.text = "+" + value.phoneCode
            // Spaces are stripped before the check, so "50 123 4567" is sent as "501234567".
            activity.viewModel.handleAddButtonEnable(activity.binding.layoutMobileContainer.etMobile.text.toString().replace(" ", "").trim())
        }
    }

}
