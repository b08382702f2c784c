/*
 * Selects the country whose phone code matches and passes the phone number to
 * handleCountrySelection, and no match leaves the selection unchanged.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.viewmodel

import com.pelmevex.riyadhparking.domain.countries.model.Country

internal fun RequestLicensesViewModel.getCountryByCode(
    list: List<Country>,
    countryCode: String,
    phone: String
) {

    val country = list.find { it.phoneCode == countryCode }
    if (country != null) {
        _selectedCountry = country
        handleCountrySelection(phone)
    }

}
