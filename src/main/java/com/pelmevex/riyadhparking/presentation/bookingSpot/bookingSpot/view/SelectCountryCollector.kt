/*
 * Shows the chosen country's flag and dialling code beside the phone field, then sends the typed
 * number back to the view model for validation.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.example.country_flags.FlagsAssetManager
import com.pelmevex.riyadhparking.domain.countries.model.Country
import kotlinx.coroutines.flow.FlowCollector

internal class SelectCountryCollector(
    private val fragment: BookingSpotFragment,
) : FlowCollector<Country> {
    override suspend fun emit(value: Country) {
        with(fragment) {
            // The number sent for validation has all spaces removed and is trimmed, e.g. "50 123
            // 45" becomes "5012345".
            with(binding) {
                // The flag image resource comes from the country's name code.
                layoutMobileContainer.ivCountryFlag.setImageResource(
                    FlagsAssetManager.getCountryFlag(value.nameCode),
                )
                // A plus is prefixed, so phone code 966 shows as +966.
                layoutMobileContainer.btnCountryCode.text = "+" + value.phoneCode
                // Re-validate the entered number against the newly selected country
                viewModel.handleMobileNumberValidation(
                    binding.layoutMobileContainer.etMobile.text
                        .toString()
                        .replace(" ", "")
                        .trim(),
                )
            }
        }
    }
}
