/*
 * Shows the activity's progress dialog on each emission. The Boolean value is never read, so false
 * shows the dialog too.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

import kotlinx.coroutines.flow.FlowCollector

internal class ShowProgressCollector(private val activity: EditProfileActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {

        activity.dialogProgress.show()
    }

}
