/*
 * Collects the view model's refreshLicenses flow, closing the activity with RESULT_OK on each
 * emission.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

class RefreshLicensesObserver(
    private val activity: RequestPermitNafathActivity
) {
    suspend fun observe() {
        activity.viewModel.refreshLicenses.collect(RefreshLicensesCollector(activity))
    }
}
