package com.pelmevex.riyadhparking.presentation.profile.edit.view

/**
 * To be used by [EditProfileActivity] to collect the [EditProfileActivity.viewModel.showNameError] flow.
 */

class CollectShowNameErrorFlow(private val activity: EditProfileActivity) {

    private val showNameErrorCollector = ShowNameErrorCollector(activity)
    suspend operator fun invoke() {
        // Collecting suspends the caller, so launch it apart from the hide-name-error collection.
        activity.viewModel.showNameError.collect(showNameErrorCollector)
    }

}
