package com.pelmevex.riyadhparking.presentation.profile.edit.view

/**
 * To be used by [EditProfileActivity] to collect the [EditProfileActivity.viewModel.countryCode] flow.
 */

class CollectCountryCodeFlow(private val activity: EditProfileActivity) {

    private val countryCodeCollector = CountryCodeCollector(activity)
    suspend operator fun invoke() {
        // Suspends for as long as the flow stays active, so launch it separately from the other
        // collectors.
        activity.viewModel.countryCode.collect(countryCodeCollector)
    }

}
