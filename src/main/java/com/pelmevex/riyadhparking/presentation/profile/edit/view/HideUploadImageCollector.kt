/*
 * Hides the activity's upload-new-image layout each time the flow emits. The Unit value carries no
 * data and only marks when to hide.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

import kotlinx.coroutines.flow.FlowCollector

internal class HideUploadImageCollector(private val activity: EditProfileActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.binding.layoutUploadNewImage.gone()
    }
}
