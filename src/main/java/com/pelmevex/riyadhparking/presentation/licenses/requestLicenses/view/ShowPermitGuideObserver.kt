/*
 * Collects the view model's showPermitGuideSheet flow, opening the permit guide sheet on each
 * emission.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

class ShowPermitGuideObserver(
    private val activity: RequestPermitNafathActivity
) {
    suspend fun observe() {
        activity.viewModel.showPermitGuideSheet.collect(PermitGuideCollector(activity))
    }
}
