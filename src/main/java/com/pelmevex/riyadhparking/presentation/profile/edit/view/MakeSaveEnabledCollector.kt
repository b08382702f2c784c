/*
 * Calls the enable extension on the activity's save button per Unit event;
 * MakeSaveDisabledCollector reverses this.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

import com.pelmevex.riyadhparking.presentation.common.extensions.enable
import kotlinx.coroutines.flow.FlowCollector

class MakeSaveEnabledCollector(private val activity: EditProfileActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.binding.btnSave.enable()
    }
}
