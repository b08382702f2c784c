package com.pelmevex.riyadhparking.presentation.profile.edit.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible

import kotlinx.coroutines.flow.FlowCollector

/**
 * To be used by [EditProfileActivity] to show the name error on each
 * [EditProfileActivity.viewModel.showNameError] event.
 */

class ShowNameErrorCollector(private val activity: EditProfileActivity) :
    FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // The event carries no data; each emission only makes the name error view visible again.
        activity.binding.tvNameError.visible()
    }

}
