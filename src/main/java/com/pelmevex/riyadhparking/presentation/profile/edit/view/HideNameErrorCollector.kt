package com.pelmevex.riyadhparking.presentation.profile.edit.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

import kotlinx.coroutines.flow.FlowCollector

/**
 * To be used by [EditProfileActivity] to hide the name error on each
 * [EditProfileActivity.viewModel.hideNameError] event.
 */

class HideNameErrorCollector(private val activity: EditProfileActivity) :
    FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // Each emission removes the name error view from the layout through gone, not just hides
        // it.
        activity.binding.tvNameError.gone()

    }

}
