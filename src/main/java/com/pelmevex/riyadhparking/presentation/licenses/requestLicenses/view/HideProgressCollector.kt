/*
 * Dismisses the activity's progress dialog on each emission of the Boolean flow, ignoring the
 * value itself.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import kotlinx.coroutines.flow.FlowCollector

class HideProgressCollector(
    private val activity: RequestPermitNafathActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.dialogProgress.dismiss()
    }
}
