/*
 * Switches the screen to its empty state each time the empty-vehicle flow emits.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

/**
 * Suspends until the flow completes, so code after this call waits; the emitted value is ignored.
 */
suspend fun RequestPermitNafathActivity.collectEmptyVehicles() {
    viewModel.emptyVehiclesList.collect {
        binding.emptyGroup.visible()
        binding.contentGroup.gone()
        binding.layoutFooter.gone()
    }
}
