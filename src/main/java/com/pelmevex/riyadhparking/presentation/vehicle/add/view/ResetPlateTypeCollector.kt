/*
 * Resets the plate type selector to its unselected look whenever the collected flow emits.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

internal class ResetPlateTypeCollector(private val activity: AddVehicleActivity) :
    FlowCollector<Unit?> {

    override suspend fun emit(value: Unit?) {
        // Restores the placeholder text from the select_type string resource, whatever the emitted
        // value.
        activity.binding.tvPlateType.setText(activity.getString(R.string.select_type))
        activity.binding.ivPlateType.gone()
    }
}
