package com.pelmevex.riyadhparking.presentation.profile.edit.view

/**
 * To be used by [EditProfileActivity] to collect the [EditProfileActivity.viewModel.error] flow.
 */

class CollectErrorFlow(private val activity: EditProfileActivity) {

    private val errorCollector = ErrorCollector(activity)
    suspend operator fun invoke() {
        // This suspends until the collecting coroutine is cancelled or the flow completes, so run
        // it in its own launched coroutine.
        activity.viewModel.error.collect(errorCollector)
    }

}
