/*
 * Hides the activity's update-image group each time the flow emits. The Unit value carries no data
 * and only marks when to hide.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

import kotlinx.coroutines.flow.FlowCollector

internal class HideUpdateImageCollector(private val activity: EditProfileActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.binding.groupUpdateImage.gone()
    }
}
