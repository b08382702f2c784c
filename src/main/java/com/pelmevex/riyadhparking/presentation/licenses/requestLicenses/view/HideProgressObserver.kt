/*
 * Collects the view model's hideProgress flow so each emission dismisses the progress dialog.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

class HideProgressObserver(private val activity: RequestPermitNafathActivity) {
    suspend fun observe() {
        activity.viewModel.hideProgress.collect(HideProgressCollector(activity))
    }
}
