/*
 * On each emission, sets RESULT_OK and then finishes, the order needed for the launching activity
 * to receive the result.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import android.app.Activity

import kotlinx.coroutines.flow.FlowCollector

class RefreshLicensesCollector(
    private val activity: RequestPermitNafathActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
