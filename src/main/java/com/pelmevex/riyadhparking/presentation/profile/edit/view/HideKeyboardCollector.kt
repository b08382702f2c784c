/*
 * Calls the hideKeyboard extension on the activity for every Unit event it receives; the emitted
 * value is ignored.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

import com.pelmevex.riyadhparking.presentation.common.extensions.hideKeyboard
import kotlinx.coroutines.flow.FlowCollector

class HideKeyboardCollector(private val activity: EditProfileActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.hideKeyboard()
    }
}
