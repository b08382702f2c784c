/*
 * Dismisses the activity's progress dialog on each emission. The Boolean value is never read, so
 * true and false both dismiss it.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

import kotlinx.coroutines.flow.FlowCollector

internal class HideProgressCollector(private val activity: EditProfileActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {

        activity.dialogProgress.dismiss()

    }

}
