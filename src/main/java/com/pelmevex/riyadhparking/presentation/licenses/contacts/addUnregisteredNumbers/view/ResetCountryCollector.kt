/*
 * Each emitted Country refreshes the mobile row: the flag image is looked up by its name code, and
 * the dial-code button text is rebuilt.
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view

import com.example.country_flags.FlagsAssetManager
import com.pelmevex.riyadhparking.domain.countries.model.Country
import kotlinx.coroutines.flow.FlowCollector

//Class that shows the flag and phone code of the reset country
class ResetCountryCollector(private val activity: AddUnregisteredNumbersActivity) :
    FlowCollector<Country> {
    override suspend fun emit(value: Country) = with(activity) {
        binding.layoutMobileContainer.ivCountryFlag.setImageResource(FlagsAssetManager.getCountryFlag(value.nameCode))
        // Prepends a plus sign, so a phoneCode of 966 displays as +966.
        binding.layoutMobileContainer.btnCountryCode.text = "+" + value.phoneCode
    }
}
