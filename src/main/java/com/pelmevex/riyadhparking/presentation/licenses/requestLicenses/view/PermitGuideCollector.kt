/*
 * On each emission, shows the permit guide bottom sheet through the activity's fragment manager,
 * handing it a callback.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.presentation.bottomSheet.permitGuide.view.PermitGuideFragment

import kotlinx.coroutines.flow.FlowCollector

class PermitGuideCollector(
    private val activity: RequestPermitNafathActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        PermitGuideFragment.newInstance {
            // The callback asks the view model to create a commercial permit, passing the
            // application context rather than the activity.
            activity.viewModel.createCommercialPermit(
                context = activity.applicationContext
            )
        }.show(activity.supportFragmentManager, "NewVisitPermitFragment")
    }
}
