package com.pelmevex.riyadhparking.presentation.profile.edit.view

/**
 * To be used by [EditProfileActivity] to collect the [EditProfileActivity.viewModel.errorStringId] flow.
 */

class CollectErrorStringIdFlow(private val activity: EditProfileActivity) {

    private val errorStringIdCollector = ErrorStringIdCollector(activity)
    suspend operator fun invoke() {
        // Suspends while collecting, so each flow collector needs a separate coroutine to run side
        // by side.
        activity.viewModel.errorStringId.collect(errorStringIdCollector)
    }

}
