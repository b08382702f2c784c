package com.pelmevex.riyadhparking.presentation.profile.edit.view

/**
 * To be used by [EditProfileActivity] to collect the [EditProfileActivity.viewModel.hideNameError] flow.
 */

class CollectHideNameErrorFlow(private val activity: EditProfileActivity) {

    private val hideNameErrorCollector = HideNameErrorCollector(activity)
    suspend operator fun invoke() {
        // Collecting suspends the caller, so launch it apart from the show-name-error collection.
        activity.viewModel.hideNameError.collect(hideNameErrorCollector)
    }

}
