package com.pelmevex.riyadhparking.presentation.profile.edit.view

import com.pelmevex.riyadhparking.presentation.common.extensions.toast

import kotlinx.coroutines.flow.FlowCollector

/**
 * To be used by [EditProfileActivity] to toast each [EditProfileActivity.viewModel.errorStringId]
 * string resource.
 */

class ErrorStringIdCollector(private val activity: EditProfileActivity) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Each value must be a string resource id, because it is passed to toast as is.
        activity.toast(value)
    }

}
