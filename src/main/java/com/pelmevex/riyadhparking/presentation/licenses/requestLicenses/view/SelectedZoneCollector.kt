/*
 * Shows each selected Zone's name in the zone field, recolors that field to neutrals_900, then
 * revalidates the whole form.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.common.extensions.changeColor

import kotlinx.coroutines.flow.FlowCollector

class SelectedZoneCollector(private val activity: RequestLicensesActivity) : FlowCollector<Zone> {
    override suspend fun emit(value: Zone) {
        activity.binding.tvZoneType.let {
            it.text = value.name
            it.changeColor(R.color.neutrals_900)
        }
        // Runs after the text update, so any check of tvZoneType inside validateForm sees the
        // newly chosen zone name.
        activity.validateForm()
    }
}
