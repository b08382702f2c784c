/*
 * Hides the page subtitle view whenever the collected flow emits.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

internal class HidePageSubTitleCollector(private val activity: AddVehicleActivity) :
    FlowCollector<Unit?> {

    /**
     * Any value, including null, triggers the hide because it is never read.
     */
    override suspend fun emit(value: Unit?) {
        activity.binding.tvVehicleCustomization.gone()
    }
}
