/*
 * Turns the activity's name field off on every Unit event, writing a debug log line first; the
 * value carries nothing.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

class DisableUserNameCollector(private val activity: EditProfileActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        Log.d("disableUserName", "Value: UI")
        activity.binding.etName.isEnabled = false
    }
}
