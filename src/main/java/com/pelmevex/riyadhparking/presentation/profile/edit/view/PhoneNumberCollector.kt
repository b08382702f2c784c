package com.pelmevex.riyadhparking.presentation.profile.edit.view

import kotlinx.coroutines.flow.FlowCollector

/**
 * To be used by [EditProfileActivity] to put each [EditProfileActivity.viewModel.phoneNumber]
 * value into the mobile field.
 */

class PhoneNumberCollector(private val activity: EditProfileActivity) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Every emission replaces the whole text of the mobile field, including anything the user
        // typed.
        activity.binding.layoutMobileContainer.etMobile.setText(value)
    }

}
