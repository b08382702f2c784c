package com.pelmevex.riyadhparking.presentation.profile.edit.view

import com.example.country_flags.FlagsAssetManager
import com.pelmevex.riyadhparking.domain.countries.model.Country

import kotlinx.coroutines.flow.FlowCollector

/**
 * To be used by [EditProfileActivity] to show the flag and phone code of each
 * [EditProfileActivity.viewModel.countryCode] value.
 */

class CountryCodeCollector(private val activity: EditProfileActivity) : FlowCollector<Country> {

    override suspend fun emit(value: Country) {
        // The flag image is looked up from the country's name code and replaced on every emission.
        activity.binding.layoutMobileContainer.ivCountryFlag.setImageResource(
            FlagsAssetManager.getCountryFlag(value.nameCode)
        )

        // The phone code is shown with a leading plus sign, for example 966 displays as "+966".
        activity.binding.layoutMobileContainer.btnCountryCode.text = "+${value.phoneCode}"
    }

}
