/*
 * On each emission, finishes the permit request activity and then starts the navigation screen
 * from the application context, so the request screen leaves the back stack.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.presentation.navigation.view.NavigationActivity

import kotlinx.coroutines.flow.FlowCollector

class NavigateToHomeCollector(
    private val activity: RequestPermitNafathActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.finish()
        activity.startActivity(NavigationActivity.getStartIntent(activity.applicationContext))
    }
}
