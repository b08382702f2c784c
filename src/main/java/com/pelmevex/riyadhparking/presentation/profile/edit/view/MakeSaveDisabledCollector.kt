/*
 * Calls the disable extension on the activity's save button per Unit event;
 * MakeSaveEnabledCollector reverses this.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

import com.pelmevex.riyadhparking.presentation.common.extensions.disable
import kotlinx.coroutines.flow.FlowCollector

class MakeSaveDisabledCollector(private val activity: EditProfileActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.binding.btnSave.disable()
    }
}
