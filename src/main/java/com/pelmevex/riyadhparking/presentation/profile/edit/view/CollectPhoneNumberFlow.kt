package com.pelmevex.riyadhparking.presentation.profile.edit.view

/**
 * To be used by [EditProfileActivity] to collect the [EditProfileActivity.viewModel.phoneNumber] flow.
 */

class CollectPhoneNumberFlow(private val activity: EditProfileActivity) {

    private val phoneNumberCollector = PhoneNumberCollector(activity)
    suspend operator fun invoke() {
        // Suspends while collecting, so run it in its own coroutine beside the other collectors.
        activity.viewModel.phoneNumber.collect(phoneNumberCollector)
    }

}
