/*
 * Makes the activity's update-image group visible on each emission and undoes
 * HideUpdateImageCollector. The Unit value only marks when to show it.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible

import kotlinx.coroutines.flow.FlowCollector

internal class ShowUpdateImageCollector(private val activity: EditProfileActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.binding.groupUpdateImage.visible()
    }
}
