/*
 * Collects Unit signals and, on each one, swaps the activity's vehicle list panel for its
 * no-vehicles panel.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class VehiclesEmptyStateCollector(
    private val activity: RequestPermitNafathActivity
) : FlowCollector<Unit> {

    /**
     * The value carries nothing, so repeated emissions just reapply the same toggle.
     */
    override suspend fun emit(value: Unit) {
        activity.binding.run {
            infoListOfVehicles.gone()
            infoNoVehicles.visible()
        }
    }
}
