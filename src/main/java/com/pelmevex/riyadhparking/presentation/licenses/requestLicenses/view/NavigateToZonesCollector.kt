/*
 * Opens the zone picker: on each Unit emission it builds a fresh ZonesFragment and shows it
 * through the activity's supportFragmentManager under the tag ZonesFragment.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.presentation.bottomSheet.zones.view.ZonesFragment

import kotlinx.coroutines.flow.FlowCollector

class NavigateToZonesCollector(private val activity: RequestLicensesActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        ZonesFragment.newInstance().show(activity.supportFragmentManager, "ZonesFragment")
    }
}
